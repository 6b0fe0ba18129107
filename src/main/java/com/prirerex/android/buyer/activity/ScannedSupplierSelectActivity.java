/*
 * Lets the user pick suppliers from the scanned supplier QR codes passed in the launching intent,
 * then share or delete the picked ones. The intent's list becomes scannedSuppliers, and initData
 * indexes it by supplier id in supplierById. The current selection lives in the static selectedIds
 * list. The per-row callback and the select-all checkbox both rewrite it through applySelection,
 * which rebuilds the list adapter after every change. initViews must run before initData, because
 * initData attaches click listeners to the views initViews looks up.
 */
package com.prirerex.android.buyer.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.adapter.SupplierSelectAdapter;
import com.prirerex.android.buyer.db.SupplierQRCodeBean;
import com.prirerex.android.buyer.db.SupplierQRCodeOperationUtil;
import com.prirerex.prirerex_app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScannedSupplierSelectActivity extends BaseActivity implements View.OnClickListener {
    Context context;
    ListView supplierList;

    TextView finishText;
    CheckBox allCheckBox;
    SupplierSelectAdapter supplierAdapter;
    TextView deleteText, shareText;

    private List<SupplierQRCodeBean> scannedSuppliers;
    /**
     * Maps supplier id to bean and is filled once in initData. Share and delete resolve the
     * selected ids through it.
     */
    Map<String, SupplierQRCodeBean> supplierById;

    /**
     * Mirrors the select-all checkbox. A checkbox click flips it, and every row toggle recomputes
     * it.
     */
    boolean allSelected;
    /**
     * A fresh copy of the ids is handed to applySelection each time. applySelection clears
     * selectedIds before copying, so passing selectedIds itself would leave it empty.
     */
    List<String> selectedIdSnapshot;
    /**
     * Created in initData, and emptied and set to null in onRelease. It can only be used between
     * those two calls.
     */
    public static List<String> selectedIds;
    /**
     * Scratch list that delete uses to carry the ids left after its loop back into selectedIds.
     */
    public List<String> remainingIds;
    List<SupplierQRCodeBean> shareSuppliers;

    @Override
    public int getLayoutId() {
        return R.layout.scanned_supplier_select_layout;
    }

    @Override
    protected void onInitContent() {
        super.onInitContent();
        initViews();
        initData();
    }

    @Override
    protected boolean isBackNavigable() {
        return true;
    }

    @Override
    protected void onRelease() {
        super.onRelease();
        // After this, selectedIds is null until the next initData.
        selectedIds.clear();
        selectedIds = null;
    }

    @Override
    public void onBackPressed() {
        // Back is treated like the finish button and returns RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sss_allCb:
                // The assignment flips allSelected first and then tests the new value. Checking
                // builds a snapshot of every supplier id. Unchecking passes null, so
                // applySelection leaves the selection empty.
                if (allSelected = !allSelected) {
                    if (selectedIdSnapshot != null) {
                        selectedIdSnapshot.clear();
                        selectedIdSnapshot = null;
                    }
                    selectedIdSnapshot = new ArrayList<>();
                    for (SupplierQRCodeBean supplier : scannedSuppliers) {
                        selectedIdSnapshot.add(supplier.getSupplierId());
                    }
                    applySelection(allSelected, selectedIdSnapshot);
                } else
                    applySelection(allSelected, null);
                break;
            case R.id.sss_finishTv:
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.sss_shareTv:
                // With no suppliers, share does nothing and shows no toast.
                if (scannedSuppliers.size() == 0)
                    return;
                if (selectedIds.size() == 0) {
                    CommonUtil.showToast(context, getString(R.string.select_to_share));
                    return;
                }
                // The list is refilled in selection order. For example, selectedIds [b, a] gives
                // the beans for b, then a.
                if (shareSuppliers != null)
                    shareSuppliers.clear();
                for (String id : selectedIds) {
                    shareSuppliers.add(supplierById.get(id));
                }
                // This screen closes after handing the list to the share screen, without setting a
                // result.
                ShareActivity.startFromQrCodeList(context, shareSuppliers);
                finish();
                break;
            case R.id.sss_deleteTv:
                if (selectedIds.size() == 0) {
                    CommonUtil.showToast(context, getString(R.string.select_to_delete));
                }
                // remainingIds starts as a copy of the selection, so the loop can remove ids from
                // it while iterating selectedIds unchanged. For example, selection [a, b] leaves
                // remainingIds empty, and therefore selectedIds empty.
                remainingIds.clear();
                remainingIds.addAll(selectedIds);
                for (String id : selectedIds) {
                    // For each id, the stored QR image file is deleted if present, then the
                    // database record, then the in-memory entry. A file error is only printed and
                    // does not stop the record deletion.
                    String imagePathStore = supplierById.get(id).getQrcodeImagePath();
                    try {
                        File imagePath = new File(imagePathStore);
                        if (imagePath.exists())
                            imagePath.delete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    SupplierQRCodeOperationUtil.deleteThisSupplier(id);
                    scannedSuppliers.remove(supplierById.get(id));
                    remainingIds.remove(id);
                }
                selectedIds.clear();
                selectedIds.addAll(remainingIds);
                // Deleting every supplier closes the screen with RESULT_OK instead of showing an
                // empty list.
                if (scannedSuppliers.size() == 0) {
                    setResult(RESULT_OK);
                    finish();
                    return;
                }
                refreshAdapter();
                break;
        }
    }

    /**
     * Replaces selectedIds with the given ids (null means none), rebuilds the adapter, and syncs
     * the checkbox. The parameters shadow the fields with the same names.
     */
    private void applySelection(boolean allSelected, List<String> selectedIdSnapshot) {
        selectedIds.clear();
        if (selectedIdSnapshot != null)
            selectedIds.addAll(selectedIdSnapshot);
        refreshAdapter();
        allCheckBox.setChecked(allSelected);
    }

    private void initViews() {
        allCheckBox = (CheckBox) findViewById(R.id.sss_allCb);
        finishText = (TextView) findViewById(R.id.sss_finishTv);
        supplierList = (ListView) findViewById(R.id.sss_listview);
        deleteText = (TextView) findViewById(R.id.sss_deleteTv);
        shareText = (TextView) findViewById(R.id.sss_shareTv);
    }

    private void initData() {
        supplierById = new HashMap<>();
        selectedIds = new ArrayList<>();
        remainingIds = new ArrayList<>();
        shareSuppliers = new ArrayList<>();
        context = this;
        Intent intent = getIntent();
        // The list is iterated straight away, so the caller must supply this extra.
        scannedSuppliers = intent.getParcelableArrayListExtra("scanned_supplier_list");
        for (SupplierQRCodeBean bean : scannedSuppliers) {
            supplierById.put(bean.getSupplierId(), bean);
        }
        finishText.setOnClickListener(this);
        shareText.setOnClickListener(this);
        deleteText.setOnClickListener(this);
        allCheckBox.setOnClickListener(this);
        refreshAdapter();
    }

    private void refreshAdapter() {
        // A new adapter is built on each refresh over the same scannedSuppliers list. Its callback
        // toggles one id, so tapping a selected row deselects it.
        supplierAdapter = new SupplierSelectAdapter(context, scannedSuppliers, new SupplierSelectAdapter.OnSupplierSelectListener() {
            @Override
            public void onSupplierSelected(String supplierId) {
                if (selectedIds.contains(supplierId)) {
                    selectedIds.remove(supplierId);
                } else {
                    selectedIds.add(supplierId);
                }
                if (selectedIdSnapshot != null) {
                    selectedIdSnapshot.clear();
                    selectedIdSnapshot = null;
                }
                selectedIdSnapshot = new ArrayList<>();
                selectedIdSnapshot.addAll(selectedIds);
                // Select-all is on only when the counts match. For example, 3 of 3 selected checks
                // the box, and 2 of 3 clears it.
                allSelected = selectedIds.size() == scannedSuppliers.size();
                applySelection(allSelected, selectedIdSnapshot);
            }
        });
        supplierList.setAdapter(supplierAdapter);
    }
}
