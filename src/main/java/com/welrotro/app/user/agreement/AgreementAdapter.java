/*
 * Adapter for the agreement list that shows each AgreementBean's name in the row's tvTitle view,
 * using the row layout id the caller supplies.
 */
package com.welrotro.app.user.agreement;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrotro.app.R;
import com.welrotro.app.user.bean.AgreementBean;

import java.util.List;

public class AgreementAdapter extends BaseQuickAdapter<AgreementBean, BaseViewHolder> {
    public AgreementAdapter(int layoutResId, @Nullable List<AgreementBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgreementBean item) {
        helper.setText(R.id.tvTitle,item.getName());
    }
}
