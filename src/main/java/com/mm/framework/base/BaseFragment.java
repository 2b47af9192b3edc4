/*
 * Supplies the fragment lifecycle skeleton. onCreateView inflates the subclass layout, binds
 * annotated views with ButterKnife and calls initView; onViewCreated then calls initData, so data
 * loading runs after views are bound. One lazily created ProgressDialog is shared by showLoading
 * and dismissLoading. The view teardown dismisses that dialog and then releases the bindings.
 */
package com.mm.framework.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's fragments: inflates getContentView(), binds its views, then initView(); initData()
 * once the view exists.
 */
public abstract class BaseFragment extends Fragment {
    private Unbinder baseUnbinder;
    private ProgressDialog loading;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getContentView(), container, false);
        // Binding must come before initView, because subclasses use the injected fields there.
        baseUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs before the bindings are released, so a visible loading dialog does not stay up
        // after the fragment's view is gone.
        dismissLoading();
        baseUnbinder.unbind();
    }

    protected abstract int getContentView();

    protected abstract void initView();

    protected abstract void initData();

    public void showShortToast(String text) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
        }
    }

    public void showLoading(String text) {
        // Created on first use and then reused; later calls only change the message and show it
        // again.
        if (loading == null) {
            loading = new ProgressDialog(getActivity());
        }
        loading.setMessage(text);
        loading.show();
    }

    public void dismissLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }
}
