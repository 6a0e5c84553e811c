package t2;

import de.siegmar.fastcsv.reader.CsvRow;

/** FastCSV's CsvRow: b holds its fields. */
public final class c_2 {
    public final CsvRow row;
    public final String[] b;

    public c_2(CsvRow row) {
        this.row = row;
        this.b = row.getFields().toArray(new String[0]);
    }
}
