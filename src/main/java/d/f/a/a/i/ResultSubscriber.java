package d.f.a.a.i;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives a request's answer in onNext, or its failure in onFail.
 */
public abstract class ResultSubscriber<T> implements Observer<T> {
    public abstract void onFail(ApiException e);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        // Same rule as ResultFunc: an ApiException is passed on unwrapped.
        onFail(e instanceof ApiException ? (ApiException) e : new ApiException(e));
    }

    @Override
    public void onComplete() {
    }
}
