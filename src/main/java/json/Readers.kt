/*
 * Reader and StreamReader both name Lottie's JsonReader; ReadException is IOException.
 */
package json

typealias Reader = com.airbnb.lottie.parser.moshi.JsonReader
typealias StreamReader = com.airbnb.lottie.parser.moshi.JsonReader
typealias ReadException = java.io.IOException
