/*
 * A LitePalSupport bean that only carries a list of CityAll entries, read and replaced through its
 * accessors.
 */
package com.alribex.android.bean;

import java.util.List;

import org.litepal.crud.LitePalSupport;

public class ListBean extends LitePalSupport {

    private List<CityAll> zoneCitys;

    public List<CityAll> getZoneCitys() {
        return zoneCitys;
    }

    public void setZoneCitys(List<CityAll> zoneCitys) {
        this.zoneCitys = zoneCitys;
    }
}
