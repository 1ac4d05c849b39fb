package com.belnedor.kmusic.base.view;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnedor.kmusic.BR;
import com.belnedor.kmusic.R;
import com.belnedor.kmusic.base.vm.BaseViewModel;
import com.belnedor.kmusic.base.vm.BaseViewModelList;

/**
 * A list screen with a title bar (back button R.id.btn_back, title R.id.c_tv_title, action button
 * R.id.btn_action) over the list R.id.rcv_data. The layout from getLayoutInflate is inflated bound
 * to getViewModel(); a list view model's changes reach the list's adapter, and its next page is
 * asked for when the list is scrolled to its end.
 */
public abstract class BaseListFragmentNavBinding extends Fragment {

    /** The host that takes the screen back (pops it). */
    public interface INavListener {
        void onFragmentBack();
    }

    protected Activity self;
    protected INavListener listener;
    protected View btnAction;
    protected View btnBack;
    protected TextView tvTitle;
    protected ViewDataBinding binding;
    private BaseViewModel viewModel;

    protected abstract void initialize();

    protected abstract BaseViewModel getViewModel();

    protected abstract void setUpRecyclerView(RecyclerView recyclerView);

    protected int getLayoutInflate() {
        return R.layout._base_list_fragment_nav;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        self = getActivity();
        if (context instanceof INavListener) {
            listener = (INavListener) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initialize();
        viewModel = getViewModel();
        binding = DataBindingUtil.inflate(inflater, getLayoutInflate(), container, false);
        binding.setVariable(BR.viewModel, viewModel);
        View view = binding.getRoot();
        initToolbar(view);

        RecyclerView rcvData = view.findViewById(R.id.rcv_data);
        rcvData.setLayoutManager(new LinearLayoutManager(self));
        setUpRecyclerView(rcvData);
        if (viewModel instanceof BaseViewModelList) {
            final BaseViewModelList listViewModel = (BaseViewModelList) viewModel;
            listViewModel.setAdapter(rcvData.getAdapter());
            rcvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Also called with 0, 0 after a layout, so a first page that fits the screen
                    // still leads to the next one.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int count = layoutManager.getItemCount();
                    if (count > 0 && layoutManager.findLastVisibleItemPosition() >= count - 1) {
                        listViewModel.loadMore();
                    }
                }
            });
        }
        createdAllView(view);
        return view;
    }

    protected void initToolbar(View view) {
        btnBack = view.findViewById(R.id.btn_back);
        tvTitle = view.findViewById(R.id.c_tv_title);
        btnAction = view.findViewById(R.id.btn_action);
        if (btnBack != null) {
            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onFragmentBack();
                }
            });
        }
        if (btnAction != null) {
            btnAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showMenuAction();
                }
            });
        }
    }

    /** Called once every view is set up. */
    protected void createdAllView(View view) {
    }

    /** The action button's menu; screens that show the button override it. */
    protected void showMenuAction() {
    }

    protected void onFragmentBack() {
        if (listener != null) {
            listener.onFragmentBack();
        }
    }

    protected void setTitle(int title) {
        setTitle(getString(title));
    }

    protected void setTitle(String title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    protected void showHideActionMenu(boolean show) {
        if (btnAction != null) {
            btnAction.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    protected void showHideButtonBack(boolean show) {
        if (btnBack != null) {
            btnBack.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        viewModel.onStop();
    }
}
