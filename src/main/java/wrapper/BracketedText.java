/*
 * Mutable text that prints inside angle brackets: "abc" gives "<abc>".
 */
package wrapper;

public final class BracketedText
{
	public String text;

	public BracketedText(String string)
	{
		this.text = string;
	}

	@Override
	public final String toString()
	{
		return "<"+this.text+">";
	}
}
