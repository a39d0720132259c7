package com.jalrorio.vphone.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.jalrorio.vphone.R;
import com.jalrorio.vphone.model.BannerModel;
import com.jalrorio.vphone.model.PayModel;
import com.jalrorio.vphone.present.VipPresent;
import com.jalrorio.vphone.ui.PayActivity;
import com.kb.kms.common.xrecyclerview.XRecyclerView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import d.f.a.a.h.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The VIP tab: the server's banners (their titles; no images are loaded) and the VIP plans.
 * Pull to refresh reloads both; tapping a plan opens PayActivity with it.
 */
public class VipFragment extends BaseFragment<VipPresent> {
    @BindView(R.id.vip_banner)
    public Banner banner;
    @BindView(R.id.vip_recyclerview)
    public XRecyclerView recyclerView;
    @BindView(R.id.vip_swipelayout)
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * This is the adapter's only data. It is refilled in place and never reassigned, so
     * PlanAdapter always reads the current plans.
     */
    private final List<PayModel.Plan> plans = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vip;
    }

    @Override
    public VipPresent newP() {
        return new VipPresent();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new PlanAdapter());
        // Pull to refresh requests both banners and plans again.
        swipeRefreshLayout.setOnRefreshListener(this::loadData);
        loadData();
    }

    private void loadData() {
        getP().getBanners();
        getP().getPayList();
    }

    /** null (or no data) marks a failed request. */
    public void showBannerView(BannerModel bannerModel) {
        // On failure the previous banner adapter, if any, stays in place.
        if (bannerModel == null || bannerModel.getData() == null) {
            showToast("获取广告失败,请下拉刷新");
            return;
        }
        banner.setAdapter(new TitleBannerAdapter(bannerModel.getData()));
    }

    /** null (or no data) marks a failed request. */
    public void showDatas(PayModel payModel) {
        // The spinner stops on plan results only, failed ones included. Banner results never touch
        // it.
        swipeRefreshLayout.setRefreshing(false);
        // On failure the plans already listed stay shown.
        if (payModel == null || payModel.getData() == null) {
            showToast("获取会员套餐失败,请下拉刷新");
            return;
        }
        // Clear then addAll replaces the whole list, so every row is redrawn.
        plans.clear();
        plans.addAll(payModel.getData());
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    private void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    static class TextHolder extends RecyclerView.ViewHolder {
        final TextView text;

        TextHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    /** Each banner page shows its title on a plain background. */
    static class TitleBannerAdapter extends BannerAdapter<BannerModel.Banner, TextHolder> {
        TitleBannerAdapter(List<BannerModel.Banner> datas) {
            super(datas);
        }

        @Override
        public TextHolder onCreateHolder(ViewGroup parent, int viewType) {
            // The cast requires the root of item_vip_banner to be a TextView.
            TextView text = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_banner, parent, false);
            return new TextHolder(text);
        }

        @Override
        public void onBindView(TextHolder holder, BannerModel.Banner data, int position, int size) {
            holder.text.setText(data.title);
        }
    }

    class PlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // An anonymous subclass is used because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_plan, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            PayModel.Plan plan = plans.get(position);
            ((TextView) holder.itemView.findViewById(R.id.plan_name)).setText(plan.name);
            ((TextView) holder.itemView.findViewById(R.id.plan_price)).setText("¥" + plan.price);
            // The listener is set again on every bind, so a reused row opens PayActivity with its
            // current plan as the "plan" extra.
            holder.itemView.setOnClickListener(v -> startActivity(new Intent(getContext(), PayActivity.class).putExtra("plan", plan)));
        }

        @Override
        public int getItemCount() {
            return plans.size();
        }
    }
}
