/*
 * Gain-only point records: the same list page, with type "1" in each request.
 */
package com.fenrelia.fragment;

/**
 * 积分记录：获得
 */
public class PointRecordGetFragment extends PointRecordAllFragment {
    @Override
    protected String recordType() {
        return "1";
    }
}
