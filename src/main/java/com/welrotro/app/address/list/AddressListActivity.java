/*
 * Shows the user's saved addresses, opens AddAddressActivity to add or edit one, and, when opened
 * to pick an address, returns the chosen one as an activity result. The presenter's getAddressInfo
 * fills the list through setAddressInfo, which also shows or hides the empty-state text. An
 * EventBus ToRefreshAddressEvent triggers the same reload, for example after an address is edited
 * on another screen. Both the back arrow and the back key go through closeFinish, which sets
 * RESULT_OK and attaches a fallback address when one can be chosen.
 */
package com.welrotro.app.address.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alrarix.base.BaseMvpActivity;
import com.canyinghao.candialog.CanDialog;
import com.welrotro.app.R;
import com.welrotro.app.address.add.AddAddressActivity;
import com.welrotro.app.address.bean.AddressInfoBean;
import com.welrotro.app.address.list.mvp.AddressInfoContract;
import com.welrotro.app.address.list.mvp.AddressInfoPresenter;
import com.welrotro.app.event.ToRefreshAddressEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class AddressListActivity extends BaseMvpActivity<AddressInfoPresenter> implements
    AddressInfoContract.View {

  @BindView(R.id.ivBack)
  ImageView ivBack;
  @BindView(R.id.tvTitle)
  TextView tvTitle;
  @BindView(R.id.tv_add_address)
  TextView btnAddAddress;
  @BindView(R.id.rv_address)
  RecyclerView rvAddressList;
  @BindView(R.id.tvDataResultCommit)
  TextView tvDataResultCommit;

  private AddressInfoAdapter mAddressInfoAdapter;

  /**
   * Handed to the adapter in initData, then cleared and refilled by setAddressInfo; click
   * positions are used as indexes into this list.
   */
  private List<AddressInfoBean> mAddressInfoBeans;
  private boolean isChooseAddress;

  @Override
  protected AddressInfoPresenter createPresenter() {
    return new AddressInfoPresenter();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_address_info;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mPresenter.getAddressInfo();
  }

  @Override
  protected boolean useEventBus() {
    return true;
  }

  @Override
  protected void getIntent(Intent intent) {
    // The default is true when the intent has no EXTRA_IS_SELECT. When it is false, tapping an
    // address does nothing and only the edit icon responds.
    isChooseAddress = intent.getBooleanExtra("EXTRA_IS_SELECT", true);
  }

  @Override
  protected void initView() {
    tvTitle.setText("收货地址");
    initStatusBarWhiteColor();
  }

  @Override
  protected void initListener() {
    ivBack.setOnClickListener(view -> closeFinish(null));
    btnAddAddress.setOnClickListener(view -> {
      Intent intent = new Intent();
      Bundle bundle = new Bundle();
      // This flag tells AddAddressActivity to open in add mode; the edit path below sends false
      // together with the address to edit.
      bundle.putBoolean("EXTRA_ADDRESS_IS_ADD", true);

      intent.putExtras(bundle);
      intent.setClass(AddressListActivity.this, AddAddressActivity.class);
      startActivity(intent);
    });
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back is sent through closeFinish so the caller gets a result with an address instead of the
    // default cancelled result.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      closeFinish(null);
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  public void closeFinish(AddressInfoBean data) {
    Intent intent = new Intent();
    if (data != null) {
      intent.putExtra("SELECT_EXTRA_BEAN", data);
    } else {
      // With no explicit choice, a single saved address is returned whatever its default flag;
      // otherwise the first address with isDefault 1 is returned. With no addresses, or with
      // several and none marked default, the intent has no SELECT_EXTRA_BEAN, so callers must
      // handle a missing extra.
      if (mAddressInfoAdapter.getData().size() == 1) {
        intent.putExtra("SELECT_EXTRA_BEAN", mAddressInfoAdapter.getItem(0));
      } else {
        for (int i = 0; i < mAddressInfoAdapter.getData().size(); i++) {
          if (mAddressInfoAdapter.getItem(i).getIsDefault() == 1) {
            intent.putExtra("SELECT_EXTRA_BEAN", mAddressInfoAdapter.getItem(i));
            break;
          }
        }
      }
    }
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override
  protected void initData() {
    mAddressInfoBeans = new ArrayList<>();
    mAddressInfoAdapter = new AddressInfoAdapter(mAddressInfoBeans);

    rvAddressList.setLayoutManager(new LinearLayoutManager(this));
    rvAddressList.setAdapter(mAddressInfoAdapter);

    // Clicks are dispatched by view id, matching the two ids the adapter registers for each row.
    mAddressInfoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      switch (view.getId()) {
        /*点击地址*/
        case R.id.rlChooseAddress:
          if (isChooseAddress) {
            closeFinish(mAddressInfoBeans.get(position));
          }
          break;
        /*地址编辑*/
        case R.id.ivEditAddress:
          Intent intent = new Intent(mActivity, AddAddressActivity.class);
          intent.putExtra("EXTRA_ADDRESS_IS_ADD", false);
          intent.putExtra("EXTRA_ADDRESS_DETAIL", mAddressInfoBeans.get(position));
          startActivity(intent);
          break;
        default:
          break;
      }
    });
  }

  @Override
  public void showError(String errorMsg) {
    new CanDialog.Builder(this)
        .setIconType(14)
        .setMessage(errorMsg)
        .setCancelable(true)
        .setCircularRevealAnimator(CanDialog.CircularRevealStatus.BOTTOM_RIGHT)
        .setPositiveButton("确定", true, (dialog, which, text, checked) -> {
          dialog.dismiss();
        })
        .show();
  }

  @Override
  public void setAddressInfo(List<AddressInfoBean> data) {
    // Replaces the whole list instead of merging, so a reload shows only the latest set passed in.
    mAddressInfoBeans.clear();
    mAddressInfoBeans.addAll(data);
    mAddressInfoAdapter.notifyDataSetChanged();
    setDataCommit();
  }

  private void setDataCommit() {
    if (mAddressInfoAdapter.getData().size() == 0) {
      tvDataResultCommit.setVisibility(View.VISIBLE);
      tvDataResultCommit.setText("您还未设置收获地址");
    } else {
      tvDataResultCommit.setVisibility(View.GONE);
    }
  }

  /*地址更新刷新*/
  @Subscribe
  public void onEventMainThread(ToRefreshAddressEvent event) {
    // Events whose isRefresh is false are ignored, as are events that arrive while there is no
    // presenter.
    if (event.isRefresh() && mPresenter != null) {
      mPresenter.getAddressInfo();
    }
  }
}
