/*
 * Immutable code and message of a failed call, as handed to onError.
 */
package app.voice.net;

public class ApiError {
    public final int code;
    public final String message;

    public ApiError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
