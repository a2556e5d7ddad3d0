/*
 * Turns each SearchData into a TextView tag in a FlowLayout, showing its name.
 */
package com.talteto.app_user.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talteto.app_user.databinding.ItemSearchViewBinding;
import com.talteto.app_user.entity.SearchData;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * 搜索历史标签
 */
public class SearchTagHistoryAdapter extends TagAdapter<SearchData> {

    public SearchTagHistoryAdapter(List<SearchData> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, SearchData searchData) {
        // The item layout's root is itself a TextView. A fresh view is inflated on every call, so
        // tags are never recycled.
        TextView textView = ItemSearchViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot();
        textView.setText(searchData.getName());
        return textView;
    }
}
