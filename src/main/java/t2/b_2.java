package t2;

import java.io.Reader;
import java.util.Iterator;

import de.siegmar.fastcsv.reader.CommentStrategy;
import de.siegmar.fastcsv.reader.CsvReader;
import de.siegmar.fastcsv.reader.CsvRow;

/**
 * FastCSV's CsvReader (reader, field separator, quote, comment strategy, comment character, skip
 * empty rows). The strategy arrives unboxed: 1 + its ordinal (1 = NONE). k iterates the rows.
 */
public final class b_2 {
    public final CsvReader reader;
    public final Iterator<c_2> k;

    public b_2(Reader source, char fieldSeparator, char quoteCharacter, int commentStrategy, char commentCharacter, boolean skipEmptyRows) {
        reader = CsvReader.builder().fieldSeparator(fieldSeparator).quoteCharacter(quoteCharacter)
                .commentStrategy(CommentStrategy.values()[commentStrategy - 1]).commentCharacter(commentCharacter)
                .skipEmptyRows(skipEmptyRows).build(source);
        final Iterator<CsvRow> rows = reader.iterator();
        k = new Iterator<c_2>() {
            @Override
            public boolean hasNext() {
                return rows.hasNext();
            }

            @Override
            public c_2 next() {
                return new c_2(rows.next());
            }
        };
    }
}
