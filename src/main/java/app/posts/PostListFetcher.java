/*
 * Fetches a list of recent posts as a coroutine body and returns either FetchSuccess wrapping a
 * frozen PostList or FetchError. The request, the response handling and the mapping of errors to
 * messages match the single-post fetcher, but the body is parsed as a JSON array. Each element is
 * turned into a Post by WorkScheduler.parsePost and kept only if one of its category ids is in
 * CategoryFilter.allowedCategories. Elements that are not objects, fail to parse or match no
 * category are dropped, and kept posts stay in response order.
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

import lists.PostList;

import result.ResultUtils;

import types.Unit;

import text.StringUtils;

import java.util.Collection;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PostListFetcher extends SuspendLambdaBase implements DualCallback {
    public final WorkScheduler api;

    public PostListFetcher(WorkScheduler api, Continuation2 continuation) {
        super(2, continuation);
        this.api = api;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new PostListFetcher(this.api, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PostListFetcher) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        String str;
        Object result;
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(previousResult);
        WorkScheduler api = this.api;
        api.getClass();
        try {
            EntityDaoImpl entityDaoImpl = new EntityDaoImpl();
            // The query asks the server for category 2, at most 30 posts, embedded related data
            // and newest first. The local category filter still applies afterwards.
            entityDaoImpl.url("https://site.example/wp-json/wp/v2/posts?categories=2&per_page=30&_embed=1&orderby=date&order=desc");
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
                // An absent body becomes "", so on a successful status new JSONArray("") throws
                // and the call ends as FetchError with the parser's message.
                if (str == null) {
                    str = "";
                }
                if (response.isSuccessful()) {
                    result = new FetchSuccess(new JSONArray(str));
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
            // A missing or blank exception message is replaced by "Network error".
            if (message == null || StringUtils.isBlank(message)) {
                message = "Network error";
            }
            result = new FetchError(message);
        }
        if (result instanceof FetchError) {
            return result;
        }
        if (result instanceof FetchSuccess) {
            PostList newPostList = CloseableKt.newPostList();
            JSONArray jSONArray = (JSONArray) ((FetchSuccess) result).value;
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                // optJSONObject yields null for elements that are not objects, so those are
                // skipped instead of failing the whole list.
                JSONObject optJSONObject = jSONArray.optJSONObject(i);
                if (optJSONObject != null) {
                    Post post = WorkScheduler.parsePost(api, optJSONObject);
                    if (post != null) {
                        Object categories = post.categories;
                        boolean matches = false;
                        // A post whose category list is empty is skipped, because no id can match.
                        if (categories == null || !((Collection) categories).isEmpty()) {
                            Iterator it = ((Iterable) categories).iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                }
                                // Each id is converted with intValue and boxed as Integer so it
                                // can equal the Integer members of the set even when the parsed
                                // element is another Number type. Example: categories [2, 6] match
                                // on 6 and the post is kept, while [2] alone is dropped.
                                if (CategoryFilter.allowedCategories.contains(new Integer(((Number) it.next()).intValue()))) {
                                    matches = true;
                                    break;
                                }
                            }
                            if (matches) {
                                newPostList.add(post);
                            }
                        }
                    }
                }
            }
            // The collected list is frozen before it is returned.
            return new FetchSuccess(CloseableKt.freeze(newPostList));
        }
        throw new NoWhenBranchException();
    }
}
