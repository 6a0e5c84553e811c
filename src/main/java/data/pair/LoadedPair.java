/*
 * Immutable pair of a DictionaryDao and a Payload, stored without null checks.
 */
package data.pair;

import app.data.dao.DictionaryDao;

import payload.Payload;

public final class LoadedPair {
    public final DictionaryDao first;
    public final Payload second;

    public LoadedPair(DictionaryDao data1, Payload data2) {
        this.first = data1;
        this.second = data2;
    }
}
