package com.example.gsdb;

import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A row of the app database's UserInfo table; only its id is stored (see UserInfo_Table).
 */
@Table(database = AppDB.class)
public class UserInfo extends BaseModel {
    @PrimaryKey
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
