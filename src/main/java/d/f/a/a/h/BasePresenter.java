package d.f.a.a.h;

/**
 * Base of the presenters: holds the view (activity or fragment) it reports to.
 */
public class BasePresenter<V> {
    private V v;

    public void attachV(V view) {
        v = view;
    }

    public void detachV() {
        v = null;
    }

    /**
     * Null after detachV, so an answer arriving after the view is gone must check it.
     */
    public V getView() {
        return v;
    }
}
