/*
 * Callback that ignores both response and failure, so a call whose answer does not matter can
 * still be enqueued.
 */
package app.voice.net;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * For reports whose answer nobody reads.
 */
public class EmptyCallback<T> implements Callback<T> {
    @Override
    public void onResponse(Call<T> call, Response<T> response) {
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
    }
}
