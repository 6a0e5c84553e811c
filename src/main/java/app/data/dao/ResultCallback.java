package app.data.dao;

import androidx.core.provider.FontsContractCompat;

/**
 * The font request callback a ResultPoster posts its result to.
 */
public abstract class ResultCallback extends FontsContractCompat.FontRequestCallback {
}
