/*
 * Holds one results object, created when the view model is constructed.
 */
package app.main;

public final class ReviewStatusViewModel extends androidx.lifecycle.a1_2 {

    public final androidx.lifecycle.m0_2 results = new androidx.lifecycle.m0_2();


}
