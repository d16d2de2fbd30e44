/*
 * Retrofit callback that splits every outcome into onSuccess with the envelope's data or onError
 * with an ApiError; by default onError only logs.
 */
package app.voice.net;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Unwraps the envelope: code 200 goes to onSuccess, any other code or a failure to onError.
 */
public abstract class ApiCallback<T> implements Callback<HttpResponse<T>> {

    public abstract void onSuccess(T data);

    public void onError(ApiError error) {
        Log.e("ApiCallback", error.code + ": " + error.message);
    }

    @Override
    public void onResponse(Call<HttpResponse<T>> call, Response<HttpResponse<T>> response) {
        HttpResponse<T> body = response.body();
        // Retrofit gives a null body for an error status or an empty body, so the HTTP code and
        // message stand in for the envelope's.
        if (body == null) {
            onError(new ApiError(response.code(), response.message()));
        } else if (body.code == 200) {
            onSuccess(body.data);
        } else {
            onError(new ApiError(body.code, body.msg));
        }
    }

    @Override
    public void onFailure(Call<HttpResponse<T>> call, Throwable t) {
        // -1 marks a call that got no response; String.valueOf turns a null message into "null".
        onError(new ApiError(-1, String.valueOf(t.getMessage())));
    }
}
