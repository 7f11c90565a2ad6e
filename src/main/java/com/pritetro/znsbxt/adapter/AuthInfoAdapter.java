/*
 * Binds each InfoBean into an item_auth_time row, filling four text views with the labelled
 * subsidy type, subsidy standard, last payout time and last payout amount.
 */
package com.pritetro.znsbxt.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pritetro.znsbxt.R;
import com.pritetro.znsbxt.bean.InfoBean;

public class AuthInfoAdapter extends BaseQuickAdapter<InfoBean, BaseViewHolder> implements LoadMoreModule {

 public AuthInfoAdapter() {
        super(R.layout.item_auth_time);
    }


    @Override
    public void convert(BaseViewHolder helper, InfoBean item) {
        helper.setText(R.id.content,"补贴类型:" + item.getUserType());
        helper.setText(R.id.tv_content1,"补贴标准：" + item.getUserBasic());
        helper.setText(R.id.time,"上次发放时间：" +item.getOldTime());
        helper.setText(R.id.tvOrderNo,"上次发放金额：" + item.getOldMoney());

    }

}
