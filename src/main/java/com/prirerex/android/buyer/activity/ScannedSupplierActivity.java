/*
 * Lists the scanned suppliers stored in the local database, and lets the user open one, share or
 * delete it from a bottom popup, or open a selection screen. LoadSuppliersTask reads the database
 * in the background and replaces supplierList and the adapter contents; it reruns after returning
 * from the detail or selection screen and after stored details change. When online, suppliers
 * lacking details are queued and fetched one at a time. Each fetch posts a token request event;
 * the token callback sends the HTTP detail request for the queue head, and the detail event
 * handler stores the result, drops the head and starts the next fetch. The HTTP helper is
 * registered in initContent and unregistered in onStopUnregister.
 */
package com.prirerex.android.buyer.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.prirerex.android.buyer.adapter.SupplierListAdapter;
import com.prirerex.android.buyer.bean.HttpEnum;
import com.prirerex.android.buyer.bean.SupplierQRCodeServerBackBean;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.db.SupplierQRCodeBean;
import com.prirerex.android.buyer.db.SupplierQRCodeOperationUtil;
import com.prirerex.android.buyer.http.BaseEvent;
import com.prirerex.android.buyer.http.BaseHttpRequest;
import com.prirerex.android.buyer.http.EventUtil;
import com.prirerex.prirerex_app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScannedSupplierActivity extends BaseActivity2 implements AdapterView.OnItemClickListener {

    /**
     * A detail reply with this code is neither stored nor followed by a reload; the handler drops
     * the head supplier and moves on to the next.
     */
    final String skipResultCode = "99";
    /**
     * Both request codes trigger a reload in onActivityResult, whatever result the child screen
     * returns.
     */
    private final int detailRequestCode = 888;
    private final int selectRequestCode = 889;
    Context context;
    Intent detailIntent;
    View rootView;
    ListView listView;
    LinearLayout emptyLayout;
    SupplierListAdapter adapter;
    LoadSuppliersTask loadTask;
    PopupWindow popupWindow;
    View popupView;
    TextView popupSupplierIdView;
    TextView popupShareView;
    TextView popupDeleteView;
    TextView popupCancelView;
    LayoutInflater inflater;
    /**
     * Set by the adapter's select callback and read by every popup action, so it must stay valid
     * until the popup closes.
     */
    int selectedIndex;
    boolean isSelectionMode;
    /**
     * Queue of suppliers still missing details; index 0 is the one whose details are currently
     * being requested.
     */
    List<SupplierQRCodeBean> pendingSuppliers;
    /**
     * Replaced wholesale by each load task and null until the first load finishes.
     */
    private List<SupplierQRCodeBean> supplierList;

    @Override
    public int getLayoutId() {
        return R.layout.scanned_supplier_layout;
    }

    @Override
    protected void initContent() {

        super.initContent();

        pageName = "ScannedSuppliers";

        // Paired with unRegister in onStopUnregister.
        BaseHttpRequest.getHttpRequest().register();

        bindViews();
        initData();
    }

    private void bindViews() {
        rootView = findViewById(R.id.ss_layout);
        emptyLayout = (LinearLayout) findViewById(R.id.ss_noDataLayout);
        listView = (ListView) findViewById(R.id.ss_listview);
    }

    private void initData() {
        context = this;
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        setTitleText(getString(R.string.scanned_supplier));
        setRightText(getString(R.string.select));
        listView.setOnItemClickListener(this);
        emptyLayout.setVisibility(View.GONE);
        isSelectionMode = false;
        adapter =
                new SupplierListAdapter(context,
                        new SupplierListAdapter.OnSupplierSelectListener() {

                            @Override
                            public void onSupplierSelected(int position) {
                                selectedIndex = position;
                                showPopupMenu();
                            }
                        });
        listView.setAdapter(adapter);
        // The list load runs in the background while fetching of missing details starts right
        // away.
        startLoadTask();
        loadPendingSuppliers();

    }

    private void loadPendingSuppliers() {

        // Nothing is fetched offline. A failing database query is caught and printed, and an empty
        // queue ends the work here.
        if (CommonUtil.isNetworkAvailable(context)) {

            try {
                pendingSuppliers =
                        SupplierQRCodeOperationUtil.queryAllNoDetailsSupplier();
                if (pendingSuppliers.size() == 0) {
                    return;
                }
                fetchNextDetail();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Asks for a protection token; the detail request follows once it arrives
    private void fetchNextDetail() {


        // An empty queue ends the fetch chain. Tagging the token request with SS_SUPPLIER_ID lets
        // the token callback pick out its own reply.
        if (pendingSuppliers.size() > 0) {
            String supplierId = pendingSuppliers.get(0).getSupplierId();
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.SS_SUPPLIER_ID));
        }
    }

    private void startLoadTask() {

        // Cancelling the older task with cancel(true) stops its onPostExecute from running, so
        // only the newest query result replaces the list.
        if (loadTask != null) {

            loadTask.cancel(true);
            loadTask = null;
        }
        loadTask = new LoadSuppliersTask();
        // doInBackground ignores this argument.
        loadTask.execute("");
    }

    private void showPopupMenu() {

        // A fresh popup is inflated for each selection and shown full screen over the overlay
        // color.
        popupView =
                inflater.inflate(R.layout.scanned_supplier_popup_layout, null);
        popupSupplierIdView =
                (TextView) popupView.findViewById(R.id.ssp_supplierIdTv);
        popupShareView = (TextView) popupView.findViewById(R.id.ssp_shareTv);
        popupDeleteView = (TextView) popupView.findViewById(R.id.ssp_deleteTv);
        popupCancelView = (TextView) popupView.findViewById(R.id.ssp_cancelTv);
        bindPopupActions();
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        ColorDrawable dw =
                new ColorDrawable(getResources().getColor(
                        R.color.bgColor_overlay));
        popupWindow.setBackgroundDrawable(dw);
        popupView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // a touch released above the menu closes it
                int height =
                        popupView.findViewById(R.id.ssp_layout).getTop();
                // The event y and the menu's getTop are compared as pixel offsets. For example,
                // with the menu top at 1200, a release at 800 dismisses and a release at 1300 does
                // not. Returning true consumes every touch on the overlay.
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    if (y < height) {
                        popupWindow.dismiss();
                    }
                }
                return true;
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Dismissing by any route refreshes the list rows.
                adapter.notifyDataSetChanged();
            }
        });

        // rootView only anchors the window; the menu sits at the bottom center.
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void bindPopupActions() {

        String _supplierCompanyName = supplierList.get(selectedIndex)
                .getSupplierCompanyName();
        String _supplierCompanyNameFinal = "";
        // An empty name or the literal text "null" falls back to the supplier id, so a record
        // whose name is "null" shows its id in the popup.
        if (TextUtils.isEmpty(_supplierCompanyName) ||
                _supplierCompanyName.equals("null")) {

            _supplierCompanyNameFinal =
                    supplierList.get(selectedIndex).getSupplierId();
        } else {
            _supplierCompanyNameFinal = _supplierCompanyName;
        }
        popupSupplierIdView.setText(_supplierCompanyNameFinal);
        popupShareView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Nulling the field after dismiss makes onBackPressed stop treating the popup as
                // open.
                popupWindow = null;
                ShareActivity.startFromQrCode(context,
                        supplierList.get(selectedIndex));
                adapter.notifyDataSetChanged();
            }
        });

        popupDeleteView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                popupWindow = null;
                // delete it

                // delete qrcode image
                String qrcodeImagePath =
                        supplierList.get(selectedIndex).getQrcodeImagePath();

                // new File throws on a null path; the catch keeps that or any delete error from
                // stopping the database delete below.
                try {
                    File file = new File(qrcodeImagePath);
                    if (file.exists()) {

                        file.delete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // delete db
                SupplierQRCodeOperationUtil.deleteThisSupplier(supplierList
                        .get(selectedIndex).getSupplierId());

                // delete cell data
                supplierList.remove(selectedIndex);
                // The adapter is refilled from the edited in-memory list instead of reloading from
                // the database.
                adapter.clear();
                adapter.addAll(supplierList);
                updateEmptyState();
            }
        });

        popupCancelView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                popupWindow = null;
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void updateEmptyState() {

        // rightTv is the inherited title button labelled Select; it is enabled only while
        // suppliers exist, matching the check in onActionClicked.
        rightTv.setEnabled(supplierList.size() > 0 ? true : false);
        emptyLayout
                .setVisibility(supplierList.size() > 0
                        ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void goBack() {
        onBackPressed();
    }

    @Override
    protected boolean isDismissable() {

        return true;
    }

    @Override
    protected boolean showsBackButton() {

        return true;
    }

    @Override
    protected void onStopUnregister() {

        super.onStopUnregister();
        BaseHttpRequest.getHttpRequest().unRegister();
    }

    @Override
    protected void onActionClicked() {

        // The cast requires supplierList to be an ArrayList at runtime.
        if (supplierList.size() > 0) {
            Intent intent =
                    new Intent(this, ScannedSupplierSelectActivity.class);
            intent.putParcelableArrayListExtra(
                    "scanned_supplier_list",
                    (ArrayList<SupplierQRCodeBean>) supplierList);
            startActivityForResult(intent, selectRequestCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == selectRequestCode ||
                requestCode == detailRequestCode) {

            startLoadTask();
        }
    }

    @Override
    public void onBackPressed() {

        // Back first closes an open popup and only leaves the screen when none is showing.
        if (popupWindow != null && popupWindow.isShowing()) {

            popupWindow.dismiss();
            popupWindow = null;
            adapter.notifyDataSetChanged();
        } else {

            super.onBackPressed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.GetSupplierDetailEvent event) {

        // On "0" the details are stored only if a company name came back, then the head is dropped
        // and the next supplier is fetched. Code "5" asks for a new token for the same head and
        // leaves the queue unchanged. Any other code except "99" reloads the list and stops the
        // chain, keeping the head.
        if (event.resultCode.equals("0")) {

            SupplierQRCodeServerBackBean detailBean =
                    JSON.parseObject(event.resultMessage,
                            SupplierQRCodeServerBackBean.class);

            // only store the details when a company name came back
            if (!TextUtils.isEmpty(detailBean.getSupplierCompanyName())) {
                SupplierQRCodeOperationUtil.updateThisSupplierIdDetailsInfo(
                        pendingSuppliers.get(0).getSupplierId(), detailBean);
                // update ui
                startLoadTask();
            }

        } else if (!event.resultCode.equals(skipResultCode)) {
            if (event.resultCode.equals("5")) {
                fetchNextDetail();
                return;
            }
            // update ui
            startLoadTask();
            return;
        }
        // drop the supplier from the pending queue and fetch the next one
        pendingSuppliers.remove(0);
        fetchNextDetail();
    }

    /**
     * Requests the details of the first pending supplier once the protection
     * token has arrived.
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUtil.ProtectionTokenCallbackEvent event) {
        // The head of the queue is read here, so it must not change between the token request and
        // this callback.
        if (event.httpEnum == HttpEnum.SS_SUPPLIER_ID) {
            String supplierId = pendingSuppliers.get(0).getSupplierId();
            BaseHttpRequest.getHttpRequest().execGetSupplierDetail(supplierId);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

        // Returning from the details screen reloads the list through detailRequestCode.
        detailIntent =
                new Intent(context, ScannedSupplierDetailsActivity.class);
        detailIntent.putExtra("pass_detail_data",
                supplierList.get(position));
        startActivityForResult(detailIntent, detailRequestCode);
    }

    /**
     * The database query runs in doInBackground; onPostExecute then swaps in the result on the
     * main thread.
     */
    private class LoadSuppliersTask extends
            AsyncTask<String, Void, List<SupplierQRCodeBean>> {

        @Override
        protected List<SupplierQRCodeBean> doInBackground(String... params) {

            List<SupplierQRCodeBean> list =
                    SupplierQRCodeOperationUtil.queryAllSupplier();

            return list;
        }

        @Override
        protected void onPostExecute(List<SupplierQRCodeBean> result) {

            showSuppliers(result);
        }

        private void showSuppliers(List<SupplierQRCodeBean> result) {

            // The previous list is emptied and replaced by the query result, then the adapter is
            // refilled and the empty view and Select button are updated.
            if (supplierList != null) {
                supplierList.clear();
                supplierList = null;

            }

            supplierList = result;

            adapter.clear();
            adapter.addAll(supplierList);
            updateEmptyState();
        }
    }
}
