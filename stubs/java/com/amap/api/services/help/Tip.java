// Stand-in for the AMap search SDK's Tip (com.amap.api.services.help), a host SDK that cannot work
// here: one input-tip result, a place name and its district.
package com.amap.api.services.help;

public class Tip {
    private final String name;
    private final String district;

    public Tip(String name, String district) {
        this.name = name;
        this.district = district;
    }

    public String getName() {
        return name;
    }

    public String getDistrict() {
        return district;
    }

    @Override
    public String toString() {
        return "name:" + name + " district:" + district;
    }
}
