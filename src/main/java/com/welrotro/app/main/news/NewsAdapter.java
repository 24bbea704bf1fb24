/*
 * Renders each news record into the item_news layout, showing its head picture, title, keywords
 * and display time.
 */
package com.welrotro.app.main.news;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.welrotro.app.R;
import com.welrotro.app.main.bean.NewsBean;

import java.util.List;

public class NewsAdapter extends BaseQuickAdapter<NewsBean.RecordsBean, BaseViewHolder> {
  public NewsAdapter(@Nullable List<NewsBean.RecordsBean> data) {
    super(R.layout.item_news, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, NewsBean.RecordsBean item) {
    SimpleDraweeView ivPhoto = helper.getView(R.id.ivPhoto);
    // The head picture string is parsed as a Uri and loaded by the SimpleDraweeView.
    ivPhoto.setImageURI(Uri.parse(item.getHeadPic()));
    helper.setText(R.id.tvTitle, item.getTitle());
    // The tvAuthor view shows the record's keywords, not an author field.
    helper.setText(R.id.tvAuthor, item.getKeywords());
    helper.setText(R.id.tvDate, item.getShowTime());
  }
}
