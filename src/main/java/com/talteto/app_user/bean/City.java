package com.talteto.app_user.bean;

/**
 * One city of the picker list, with the pinyin the list is sorted and indexed by. Cities with the
 * same name are equal, so a set keeps a name listed twice in the area file once.
 */
public class City {

    private int id;
    private String name;
    private String pinyin;
    private boolean hot;

    public City(int id, String name, String pinyin, boolean hot) {
        this.id = id;
        this.name = name;
        this.pinyin = pinyin;
        this.hot = hot;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public boolean isHot() {
        return hot;
    }

    @Override
    public boolean equals(Object o) {
        // Name only: id, pinyin and hot are ignored, so a set keeps the first same-named city it
        // sees.
        return o instanceof City && name.equals(((City) o).name);
    }

    @Override
    public int hashCode() {
        // Hash of the name only, to match equals.
        return name.hashCode();
    }
}
