package app.voice.net;

/**
 * The server's JSON envelope; code 200 is success.
 */
public class HttpResponse<T> {
    public int code;
    public String msg;
    public T data;
}
