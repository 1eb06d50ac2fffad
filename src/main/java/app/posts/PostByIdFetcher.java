/*
 * Fetches one post by id as a coroutine body and returns either FetchSuccess wrapping a parsed
 * Post or FetchError with a message. invoke builds a fresh instance through create and runs
 * invokeSuspend. That step builds a GET request with an Accept JSON header, runs it at once on the
 * client held in api.delegate, reads the body as text and parses it as a JSON object. Network,
 * HTTP and JSON failures become FetchError values instead of being thrown, and a parsed object is
 * handed to WorkScheduler.parsePost.
 */
package app.posts;

import app.collections.AutoRepeatContinuation;
import app.collections.HttpClient;
import app.collections.HttpResponse;
import app.db.dao.EntityDaoImpl;
import app.support.WorkScheduler;

import callback.DualCallback;

import continuation.Continuation2;

import suspend.SuspendLambdaBase;

import coroutine.CoroutineState;

import coroutines.CoroutineScope;

import common.KeyParameters;
import common.NoWhenBranchException;

import call.RequestExecutor;

import helpers.CloseableKt;

import result.ResultUtils;

import types.Unit;

import text.StringUtils;

import org.json.JSONObject;

public final class PostByIdFetcher extends SuspendLambdaBase implements DualCallback {
    public final WorkScheduler api;
    public final long postId;

    public PostByIdFetcher(long postId, WorkScheduler api, Continuation2 continuation) {
        super(2, continuation);
        this.postId = postId;
        this.api = api;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new PostByIdFetcher(this.postId, this.api, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is only cast and passed to create, which ignores it, so each call
        // runs a new instance that starts from Unit.
        return ((PostByIdFetcher) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        String str;
        Object result;
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // A failure carried into the coroutine is rethrown here, before any request is built.
        ResultUtils.throwOnFailure(previousResult);
        StringBuilder sb = new StringBuilder();
        sb.append("https://site.example/wp-json/wp/v2/posts/");
        // The concat helper gets the post id, the embed query suffix and the builder that already
        // holds the base path.
        String url = com.google.firebase.StringConcat.concat(this.postId, "?_embed=1", sb);
        WorkScheduler api = this.api;
        api.getClass();
        try {
            EntityDaoImpl entityDaoImpl = new EntityDaoImpl();
            entityDaoImpl.url(url);
            entityDaoImpl.header("Accept", "application/json");
            entityDaoImpl.method("GET", null);
            KeyParameters request = entityDaoImpl.build();
            HttpClient httpClient = (HttpClient) api.delegate;
            HttpResponse response = new RequestExecutor(httpClient, request).execute();
            try {
                AutoRepeatContinuation autoRepeatContinuation = response.body;
                if (autoRepeatContinuation != null) {
                    str = autoRepeatContinuation.text();
                } else {
                    str = null;
                }
                // A missing body becomes the empty string. On a successful response the JSONObject
                // constructor then throws, and the outer catch turns that into a FetchError
                // carrying the parser's message.
                if (str == null) {
                    str = "";
                }
                if (response.isSuccessful()) {
                    result = new FetchSuccess(new JSONObject(str));
                } else {
                    result = new FetchError("Server error (" + response.code + ")");
                }
            } catch (Throwable th) {
                CloseableKt.closeFinally(response, th);
                throw th;
            }
            response.close();
        } catch (Exception e) {
            String message = e.getMessage();
            // A null or blank message falls back to a fixed text, so FetchError never carries an
            // empty message.
            if (message == null || StringUtils.isBlank(message)) {
                message = "Network error";
            }
            result = new FetchError(message);
        }
        if (result instanceof FetchError) {
            return result;
        }
        if (result instanceof FetchSuccess) {
            // This parsing runs after the response is closed and outside the try, so an exception
            // from parsePost reaches the caller. A null Post becomes FetchError.
            Post post = WorkScheduler.parsePost(api, (JSONObject) ((FetchSuccess) result).value);
            if (post == null) {
                return new FetchError("Tip not found");
            }
            return new FetchSuccess(post);
        }
        // Only reached if result is neither type, which the branches above never produce.
        throw new NoWhenBranchException();
    }
}
