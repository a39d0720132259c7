package d.f.a.a.h;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.trello.rxlifecycle3.components.support.RxFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import d.f.a.a.d.EventBusUtil;

/**
 * Base of the older fragments: inflates the layout, binds the views through the
 * *_ViewBinding classes, creates the presenter and hands it this fragment, then calls
 * initData. A fragment that uses the event bus is unregistered from it when destroyed.
 */
public abstract class BaseFragment<P extends BasePresenter> extends RxFragment {
    private P p;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    public abstract P newP();

    public boolean useEventBus() {
        return false;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // The binding is undone in onDestroyView; bound views must not be used after it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the views are bound, so initData can use them.
        initData(savedInstanceState);
    }

    @SuppressWarnings("unchecked")
    public P getP() {
        // The presenter is created on the first getP call, not when the view is created, and
        // attached to this fragment.
        if (p == null) {
            p = newP();
            p.attachV(this);
        }
        return p;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds every time the view goes, so a view created again is bound afresh in
        // onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // useEventBus must be true in any fragment that registers, or it stays on the bus after
        // destruction.
        if (useEventBus()) {
            EventBusUtil.getInstance().unregister(this);
        }
        // Null when getP was never called.
        if (p != null) {
            p.detachV();
        }
    }
}
