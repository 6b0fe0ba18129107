package com.prirerex.android.buyer.response;

import com.prirerex.android.buyer.ui.supplier.entity.FactoryProfilerEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A supplier's factory tour (v3/supplier/factoryTour): the factory profiles and the tour photos.
 */
public class SupplierFactoryTourResp implements Serializable {

    private List<FactoryProfilerEntity> factoryList;
    private List<FactoryProfilerEntity.ImagesBean> images;
    private String supplierId;
    public String getSupplierId() {
        return supplierId;
    }

    public List<FactoryProfilerEntity> getFactoryList() {
        return factoryList;
    }

    public List<FactoryProfilerEntity.ImagesBean> getImages() {
        return images;
    }
}
