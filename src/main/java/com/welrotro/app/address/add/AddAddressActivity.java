/*
 * Form screen that creates a new delivery address or edits one passed in the intent. It loads the
 * area tree on start, lets the user pick a region through nested dialogs, validates the form, then
 * asks the presenter to save, update or delete. The presenter reports back through the success
 * callbacks, which post a sticky refresh event and close the screen, or through showError, which
 * shows a toast. mCityCode and mCityPath hold the chosen region and are always set together,
 * either from the edited address or from the picker.
 */
package com.welrotro.app.address.add;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alrarix.base.BaseMvpActivity;
import com.alrarix.utils.ToastUtils;
import com.canyinghao.candialog.CanDialog;
import com.welrotro.app.R;
import com.welrotro.app.address.add.mvp.AddAddressContract;
import com.welrotro.app.address.add.mvp.AddAddressPresenter;
import com.welrotro.app.address.bean.AddressInfoBean;
import com.welrotro.app.address.bean.AreaBean;
import com.welrotro.app.event.ToRefreshAddressEvent;
import com.welrotro.app.utils.PhoneFormatCheckUtils;
import com.welrotro.app.utils.StringUtils;
import com.welrotro.app.widget.ForestCommitDialog;
import com.welrotro.app.widget.SwitchButton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Adds or edits a delivery address. With EXTRA_ADDRESS_IS_ADD false it edits EXTRA_ADDRESS_DETAIL,
 * which can be deleted. A save, edit or delete posts ToRefreshAddressEvent, on which the address
 * list refreshes.
 */
public class AddAddressActivity extends BaseMvpActivity<AddAddressPresenter> implements AddAddressContract.View {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvOperation)
    TextView tvOperation;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edtPhone)
    EditText edtPhone;
    @BindView(R.id.edt_detail_area)
    EditText edtDetailArea;
    @BindView(R.id.sb_default)
    SwitchButton sbDefault;

    /**
     * True when the extra is missing, and forced to true when no address came with the intent.
     */
    private boolean isAdd;
    private AddressInfoBean mAddress;
    /**
     * Top-level areas from the presenter; null until setAreaInfo runs.
     */
    private ArrayList<AreaBean> mAreaList;
    private String mCityCode;
    private String mCityPath;

    @Override
    protected AddAddressPresenter createPresenter() {
        return new AddAddressPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void getIntent(Intent intent) {
        isAdd = intent.getBooleanExtra("EXTRA_ADDRESS_IS_ADD", true);
        // Both values are read here because BaseActivity calls getIntent before initView, and
        // initView needs them.
        mAddress = intent.getParcelableExtra("EXTRA_ADDRESS_DETAIL");
    }

    @Override
    protected void initView() {
        initStatusBarWhiteColor();
        // Edit mode needs an address object. Without one the screen falls back to add mode, so the
        // update branch of submit, which reads mAddress, is not taken.
        if (isAdd || mAddress == null) {
            isAdd = true;
            tvTitle.setText("新增收货地址");
            return;
        }
        tvTitle.setText("编辑收货地址");
        // The delete action is made visible only in edit mode.
        tvOperation.setVisibility(View.VISIBLE);
        edtName.setText(mAddress.getContactName());
        edtPhone.setText(mAddress.getContactMobile());
        edtDetailArea.setText(mAddress.getDetail());
        // Pre-filling the code and path lets the user save without opening the picker again.
        mCityCode = mAddress.getCityCode();
        mCityPath = mAddress.getCityPath();
        tvAddress.setText(mCityPath);
        // A value of 1 marks the default address; any other value leaves the switch off.
        sbDefault.setChecked(mAddress.getIsDefault() == 1);
    }

    @Override
    protected void initData() {
        // Area data is requested every time the screen opens; the region click asks again if it
        // has not arrived.
        mPresenter.getAreaInfo();
    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(v -> finish());

        rlAddress.setOnClickListener(v -> {
            // A tap before the areas arrive starts another request instead of opening an empty
            // picker.
            if (mAreaList == null || mAreaList.size() == 0) {
                ToastUtils.showShort("正在获取地区信息...");
                mPresenter.getAreaInfo();
                return;
            }
            // An empty parent path makes the first chosen name the start of the path.
            chooseArea(mAreaList, "");
        });

        tvSubmit.setOnClickListener(v -> {
            String name = edtName.getText().toString().trim();
            String phone = edtPhone.getText().toString().trim();
            String detail = edtDetailArea.getText().toString().trim();
            // Checks run in form order and stop at the first failure, so each tap shows at most
            // one toast.
            if (StringUtils.isEmpty(name)) {
                ToastUtils.showShort("请输入收货人姓名");
                return;
            }
            if (!PhoneFormatCheckUtils.isPhoneLegal(phone)) {
                ToastUtils.showShort("请输入正确的手机号");
                return;
            }
            // The region is checked through its code; mCityPath is always assigned together with
            // it.
            if (StringUtils.isEmpty(mCityCode)) {
                ToastUtils.showShort("请选择所在地区");
                return;
            }
            if (StringUtils.isEmpty(detail)) {
                ToastUtils.showShort("请输入详细地址");
                return;
            }
            // The switch state becomes the 1 or 0 flag used by AddressInfoBean.
            int isDefault = sbDefault.isChecked() ? 1 : 0;
            if (isAdd) {
                mPresenter.saveAddress(mCityCode, mCityPath, detail, phone, name, isDefault);
            } else {
                mPresenter.updateAddress(mAddress.getId(), mCityCode, mCityPath, detail, phone, name, isDefault);
            }
        });

        tvOperation.setOnClickListener(v -> {
            ForestCommitDialog dialog = new ForestCommitDialog(AddAddressActivity.this);
            dialog.show();
            dialog.setTitle("温馨提示");
            dialog.setContent("确定要删除该收货地址吗？");
            dialog.setClickListener(new ForestCommitDialog.UpdateDialogListener() {
                @Override
                public void onConfirmListener() {
                    dialog.dismiss();
                    // The dialog closes before the request is sent; a success comes back through
                    // deleteSuccess.
                    mPresenter.deleteAddress(mAddress.getId());
                }

                @Override
                public void onCancelListener() {
                    dialog.dismiss();
                }
            });
        });
    }

    /**
     * Picks province, city, district level by level down to a region without sub-regions: its code is
     * cityCode, the level names joined by spaces are cityPath.
     */
    private void chooseArea(List<AreaBean> areas, String parentPath) {
        // Names are listed in the same order as areas, so the clicked position indexes areas
        // directly.
        String[] names = new String[areas.size()];
        for (int i = 0; i < areas.size(); i++) {
            names[i] = areas.get(i).getName();
        }
        new CanDialog.Builder(this)
                .setTitle("请选择所在地区")
                .setItems(names, (dialog, position, text, checked) -> {
                    dialog.dismiss();
                    AreaBean area = areas.get(position);
                    // Example: picking a province, then a city, then a district gives the path
                    // "Province City District", joined by single spaces.
                    String path = parentPath.isEmpty() ? area.getName() : parentPath + " " + area.getName();
                    // Recursion goes down while the chosen area has children; an area whose
                    // children list is null or empty ends the pick.
                    if (area.getChildren() != null && area.getChildren().size() > 0) {
                        chooseArea(area.getChildren(), path);
                    } else {
                        // Only the last chosen area's code is stored; the codes of the levels
                        // above are not kept.
                        mCityCode = area.getCode();
                        mCityPath = path;
                        tvAddress.setText(path);
                    }
                })
                .setCancelable(true)
                .show();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void setAreaInfo(ArrayList<AreaBean> data) {
        // The list is replaced even when empty; the region click treats an empty list the same as
        // null.
        mAreaList = data;
    }

    @Override
    public void deleteSuccess() {
        ToastUtils.showShort("删除成功");
        refreshAndFinish();
    }

    @Override
    public void updateSuccess() {
        ToastUtils.showShort("修改成功");
        refreshAndFinish();
    }

    @Override
    public void saveSuccess() {
        ToastUtils.showShort("保存成功");
        refreshAndFinish();
    }

    private void refreshAndFinish() {
        // Posted as sticky, so a subscriber that registers after this post still receives the
        // latest refresh event.
        EventBus.getDefault().postSticky(new ToRefreshAddressEvent(true));
        finish();
    }
}
