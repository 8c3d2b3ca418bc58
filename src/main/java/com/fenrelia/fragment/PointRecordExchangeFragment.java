/*
 * Spend-only point records: the whole list page is reused and only type "2" is sent.
 */
package com.fenrelia.fragment;

/**
 * 积分记录：消耗
 */
public class PointRecordExchangeFragment extends PointRecordAllFragment {
    @Override
    protected String recordType() {
        return "2";
    }
}
