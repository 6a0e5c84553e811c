package http;

/** The HTTP client of the picture loader (OkHttp's client with its defaults). */
public class HttpClient extends okhttp3.OkHttpClient {
}
