package d.f.a.a.i;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Turns any failure of the request into an ApiException. Answers with a non-zero code pass
 * through: the presenters read the code themselves.
 */
public class ResultFunc<T> implements ObservableTransformer<T, T> {
    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        // An ApiException passes as it is, so failures are never wrapped twice.
        return upstream.onErrorResumeNext((Throwable e) -> Observable.error(
                e instanceof ApiException ? e : new ApiException(e)));
    }
}
