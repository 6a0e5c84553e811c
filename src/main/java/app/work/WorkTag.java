/*
 * Pairs a tag string with the id of the work spec it labels, as one worktag row.
 */
package app.work;

public final class WorkTag {
    public final String tag;
    public final String workSpecId;

    public WorkTag(String tag, String workSpecId) {
        com.google.android.material.datepicker.d_2.o(tag, "tag");
        this.tag = tag;
        this.workSpecId = workSpecId;
    }
}
