/*
 * Backs a ListView city picker with three row kinds. Row 0 shows the located city, row 1 a grid of
 * hot cities, and rows from 2 on show cities, where row r holds cities[r - 2]. setData replaces
 * the list and rebuilds hotCities, and updateLocateState changes row 0; both refresh the list.
 * getLetterPosition turns an index-bar letter into a row, and getView shows a letter header on the
 * first city of each letter. All taps go to the one OnCityClickListener.
 */
package com.talteto.app_user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.talteto.app_user.bean.City;
import com.talteto.app_user.bean.LocateState;
import com.talteto.app_user.databinding.CpItemCityListviewBinding;
import com.talteto.app_user.databinding.CpItemHotCityGridviewBinding;
import com.talteto.app_user.databinding.CpViewHotCityBinding;
import com.talteto.app_user.databinding.CpViewLocateCityBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市列表：第 0 行定位城市，第 1 行热门城市网格，之后按拼音排好的全部城市（每个首字母的第一行显示字母）
 */
public class CityListAdapter extends BaseAdapter {

    /**
     * The type values equal the row numbers of the two header rows, which lets getItemViewType
     * return the position itself for rows 0 and 1.
     */
    private static final int TYPE_LOCATE = 0;
    private static final int TYPE_HOT = 1;
    private static final int TYPE_CITY = 2;

    private final LayoutInflater inflater;
    /**
     * Assumed to be sorted by pinyin: both the letter headers and getLetterPosition compare a row
     * only with its neighbours or scan in order.
     */
    private List<City> cities = new ArrayList<>();
    private final List<City> hotCities = new ArrayList<>();
    /**
     * Until updateLocateState is called, row 0 reads "正在定位…" and a tap asks the listener to locate
     * again.
     */
    private int locateState = LocateState.LOCATING;
    private String locatedCity;
    private OnCityClickListener onCityClickListener;

    public interface OnCityClickListener {
        void onCityClick(String name);

        void onLocateClick();
    }

    public CityListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<City> list) {
        // The caller's list is kept by reference, so later changes to it show up on the next
        // redraw.
        cities = list;
        hotCities.clear();
        for (City city : list) {
            if (city.isHot()) {
                hotCities.add(city);
            }
        }
        notifyDataSetChanged();
    }

    public void setOnCityClickListener(OnCityClickListener listener) {
        onCityClickListener = listener;
    }

    public void updateLocateState(int state, String city) {
        locateState = state;
        locatedCity = city;
        notifyDataSetChanged();
    }

    /**
     * 字母索引对应的行："定位" 第 0 行，"热门" 第 1 行，字母为该字母开头的第一个城市（没有时取后面最近的字母）
     */
    public int getLetterPosition(String letter) {
        if ("定位".equals(letter)) {
            return 0;
        }
        if ("热门".equals(letter)) {
            return 1;
        }
        // The scan returns the first city whose letter is at or after the requested one. For
        // example, with letters A, B and D and a tap on "C", it lands on the first D city at row i
        // + 2. Because "#" sorts before "A", a tap on "#" lands on the first city row, 2.
        for (int i = 0; i < cities.size(); i++) {
            if (getLetter(cities.get(i)).compareTo(letter) >= 0) {
                return i + 2;
            }
        }
        // No city is at or after the letter, so the last row is used; with an empty list that is
        // row 1, the hot grid.
        return getCount() - 1;
    }

    /**
     * 拼音首字母，非字母开头的归到 "#"
     */
    private static String getLetter(City city) {
        // An empty pinyin falls into "#"; a null pinyin would throw here.
        char c = city.getPinyin().isEmpty() ? '#' : Character.toUpperCase(city.getPinyin().charAt(0));
        // Only ASCII A–Z count as letters, so a pinyin starting with, for example, a digit gets
        // "#".
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        return position < TYPE_CITY ? position : TYPE_CITY;
    }

    @Override
    public int getCount() {
        return cities.size() + 2;
    }

    @Override
    public City getItem(int position) {
        // The two header rows have no City and return null.
        return position < 2 ? null : cities.get(position - 2);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        switch (getItemViewType(position)) {
            case TYPE_LOCATE:
                // ListView reuses a convertView only for rows of the same view type, so binding it
                // as the locate layout is consistent.
                CpViewLocateCityBinding locate = convertView == null
                        ? CpViewLocateCityBinding.inflate(inflater, parent, false) : CpViewLocateCityBinding.bind(convertView);
                // success is captured when the row is bound; the click uses this captured value
                // until the next notifyDataSetChanged rebinds the row.
                boolean success = locateState == LocateState.SUCCESS;
                locate.tvAddressDefault.setText(success ? locatedCity : locateState == LocateState.FAILED ? "定位失败" : "正在定位…");
                locate.getRoot().setOnClickListener(v -> {
                    if (onCityClickListener == null) {
                        return;
                    }
                    if (success) {
                        onCityClickListener.onCityClick(locatedCity);
                    } else {
                        onCityClickListener.onLocateClick();
                    }
                });
                return locate.getRoot();
            case TYPE_HOT:
                CpViewHotCityBinding hot = convertView == null
                        ? CpViewHotCityBinding.inflate(inflater, parent, false) : CpViewHotCityBinding.bind(convertView);
                // A new grid adapter on each bind reads hotCities directly, so it reflects the
                // latest setData.
                hot.gridviewHotCity.setAdapter(new HotCityAdapter());
                hot.gridviewHotCity.setOnItemClickListener((adapterView, view, i, l) -> {
                    if (onCityClickListener != null) {
                        // The grid position i is the same index in hotCities, since HotCityAdapter
                        // serves that list in order.
                        onCityClickListener.onCityClick(hotCities.get(i).getName());
                    }
                });
                return hot.getRoot();
            default:
                CpItemCityListviewBinding item = convertView == null
                        ? CpItemCityListviewBinding.inflate(inflater, parent, false) : CpItemCityListviewBinding.bind(convertView);
                City city = getItem(position);
                String letter = getLetter(city);
                // The header shows only when the letter differs from the row above. For example,
                // rows 2 (A), 3 (A) and 4 (B) show headers on rows 2 and 4. Row 2 always gets one,
                // because row 1 holds no city.
                boolean first = position == 2 || !letter.equals(getLetter(getItem(position - 1)));
                item.tvItemCityListviewLetter.setVisibility(first ? View.VISIBLE : View.GONE);
                item.tvItemCityListviewLetter.setText(letter);
                item.tvItemCityListviewName.setText(city.getName());
                // Only the name view is clickable, so taps on the letter header do nothing.
                item.tvItemCityListviewName.setOnClickListener(v -> {
                    if (onCityClickListener != null) {
                        onCityClickListener.onCityClick(city.getName());
                    }
                });
                return item.getRoot();
        }
    }

    /**
     * 热门城市网格
     */
    private class HotCityAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return hotCities.size();
        }

        @Override
        public City getItem(int position) {
            return hotCities.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The grid recycles cells through convertView, rebinding the old view instead of
            // inflating a new one.
            CpItemHotCityGridviewBinding binding = convertView == null
                    ? CpItemHotCityGridviewBinding.inflate(inflater, parent, false)
                    : CpItemHotCityGridviewBinding.bind(convertView);
            binding.tvHotCityName.setText(getItem(position).getName());
            return binding.getRoot();
        }
    }
}
