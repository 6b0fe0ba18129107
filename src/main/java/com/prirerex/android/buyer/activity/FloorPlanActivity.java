/*
 * Draws a trade show floor plan image scaled to the screen width and lets the user tap a hall to
 * open its booth numbers. start packs the floor plan info, a JSON list of hall summaries, a group
 * code and a show id into the intent. initAll parses these and builds one FloorPlanShow per hall
 * of the group that has a known position, highlighting halls that also have a summary. It then
 * loads the cached image and hands the halls and scale to MyCanvasView. Touches are hit-tested
 * against each hall's polygon, scaled by the same factor.
 */
package com.prirerex.android.buyer.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.util.EmptyStateHelper;
import com.prirerex.android.buyer.util.ScreenUtil;
import com.prirerex.android.buyer.bean.FloorPlanInfoReturnBean;
import com.prirerex.android.buyer.bean.FloorPlanShow;
import com.prirerex.android.buyer.bean.TradeshowSummaryReturnBean;
import com.prirerex.android.buyer.view.MyCanvasView;
import com.prirerex.prirerex_app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FloorPlanActivity extends BaseActivity2 implements View.OnTouchListener {
    MyCanvasView canvasView;
    Context context;
    /**
     * These keys are private, so start is the way to build an intent that parseData can read.
     */
    private static String EXTRA_FLOOR_PLAN_INFO = "floor_plan_info";
    private static String EXTRA_TRADE_SHOW_SUMMARY = "trade_show_summary_info";
    private static String EXTRA_GROUP_CODE = "group_code";
    private static String EXTRA_TS_ID = "ts_id";
    FloorPlanInfoReturnBean floorPlanInfo;
    String groupCode;
    String tsId;
    List<TradeshowSummaryReturnBean> tradeShowSummaries;
    List<FloorPlanShow> floorPlanShows;
    int imageWidth, imageHeight;
    /**
     * Screen width divided by image width, used both to draw the halls and to build the polygons
     * for hit-testing, so the two line up.
     */
    float scale;

    @Override
    public int getLayoutId() {
        return R.layout.floor_plan_layout;
    }

    @Override
    protected void initAll() {
        super.initAll();
        bindViews();
        // parseData must run before buildFloorPlanShows, which needs floorPlanInfo, groupCode and
        // the summary list. context must be set before loadFloorPlanImage uses it for the cache
        // directory and screen width.
        parseData();
        context = this;
        buildFloorPlanShows();
        loadFloorPlanImage();
    }

    private void bindViews() {
        canvasView = (MyCanvasView) findViewById(R.id.fp_canvasView);
    }

    private void parseData() {
        floorPlanInfo = getIntent().getParcelableExtra(EXTRA_FLOOR_PLAN_INFO);
        String tradeShowSummaryString = getIntent().getStringExtra(EXTRA_TRADE_SHOW_SUMMARY);
        groupCode = getIntent().getStringExtra(EXTRA_GROUP_CODE);
        tsId = getIntent().getStringExtra(EXTRA_TS_ID);
        setTitleText(getString(R.string.floor_plan));
        // A missing or empty summary string gives an empty list, and a null parse result is also
        // replaced with one, so findTradeShowSummary always has a list to iterate.
        tradeShowSummaries = TextUtils.isEmpty(tradeShowSummaryString) ? new ArrayList<TradeshowSummaryReturnBean>() : JSON.parseArray(tradeShowSummaryString, TradeshowSummaryReturnBean.class);
        if (tradeShowSummaries == null) {
            tradeShowSummaries = new ArrayList<>();
        }
        floorPlanShows = new ArrayList<>();
    }

    private void buildFloorPlanShows() {
        List<String> hallIds = getHallIds();
        // An unknown group code yields null and no halls are built, so the canvas gets neither
        // hall shapes nor a touch listener.
        if (hallIds == null) {
            return;
        }
        for (String i : hallIds) {
            // A hall with no entry in the position list is skipped, since there is nothing to draw
            // or hit-test for it.
            FloorPlanInfoReturnBean.HallPositionBean hallPositionBean = findHallPosition(i);
            if (hallPositionBean == null) continue;
            FloorPlanShow floorPlanShow = new FloorPlanShow();
            floorPlanShow.setHallName(i);
            floorPlanShow.setHallPositionBean(hallPositionBean);
            TradeshowSummaryReturnBean tradeshowSummaryReturnBean = findTradeShowSummary(i);
            // A hall is highlighted exactly when a summary exists for it, and only then is the
            // summary attached.
            if (tradeshowSummaryReturnBean == null) {
                floorPlanShow.setShowHighlighted(false);
            } else {
                floorPlanShow.setShowHighlighted(true);
                floorPlanShow.setTradeshowSummaryReturnBean(tradeshowSummaryReturnBean);
            }
            floorPlanShows.add(floorPlanShow);
        }
    }

    private List<String> getHallIds() {
        // Only the four group codes FA, ME, GH and EC map to hall lists.
        if (groupCode.equals("FA")) {
            return floorPlanInfo.getTradeshowHall().getFA();
        } else if (groupCode.equals("ME")) {
            return floorPlanInfo.getTradeshowHall().getME();
        } else if (groupCode.equals("GH")) {
            return floorPlanInfo.getTradeshowHall().getGH();
        } else if (groupCode.equals("EC")) {
            return floorPlanInfo.getTradeshowHall().getEC();
        }
        return null;
    }

    private FloorPlanInfoReturnBean.HallPositionBean findHallPosition(String hallName) {
        // A linear search by id, so if ids repeat, the first matching position wins.
        for (FloorPlanInfoReturnBean.HallPositionBean i : floorPlanInfo.getHallPosition()) {
            if (i.getId().equals(hallName)) {
                return i;
            }
        }
        return null;
    }

    private TradeshowSummaryReturnBean findTradeShowSummary(String hallName) {
        for (TradeshowSummaryReturnBean i : tradeShowSummaries) {
            // The hall name matched here is the same string used as the position id in
            // findHallPosition.
            if (i.getHallName().equals(hallName)) {
                return i;
            }
        }
        return null;
    }

    private void loadFloorPlanImage() {
        String url = floorPlanInfo.getFloorPlanImage();
        // The image is read from the local image cache under the last path segment of its URL; a
        // URL ending in "a/b/plan.png" is looked up as plan.png in the cache directory.
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        String path = CommonUtil.getImageCacheDir(context) + File.separator + fileName;
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        imageWidth = bitmap.getWidth();
        imageHeight = bitmap.getHeight();
        int screenWidth = ScreenUtil.getScreenWidth(context);
        // Multiplying before dividing keeps the aspect ratio without early truncation. A 2000x1000
        // image on a 1080-pixel-wide screen gives a canvas 1000*1080/2000 = 540 pixels high, with
        // scale 0.54.
        int canvasHeight = imageHeight * screenWidth / imageWidth;
        scale = (float) screenWidth / imageWidth;
        ViewGroup.LayoutParams canvasParams = canvasView.getLayoutParams();
        canvasParams.width = screenWidth;
        canvasParams.height = canvasHeight;
        canvasView.setLayoutParams(canvasParams);

        BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
        canvasView.setBackgroundDrawable(bitmapDrawable);
        // Halls and the touch listener are added only when at least one hall was built; otherwise
        // the image is shown with no interaction.
        if (floorPlanShows != null && floorPlanShows.size() > 0) {
            canvasView.setFloorPlanShows(floorPlanShows, scale);
            canvasView.setOnTouchListener(this);
        }
    }

    @Override
    protected void onBackClick() {
        onBackPressed();
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    private List<Point> getHallPoints(FloorPlanShow floorPlanShow) {
        // Passes the hall's stored position and the current scale to
        // EmptyStateHelper.toScaledPoints, whose result is the polygon used by the hit test.
        return EmptyStateHelper.toScaledPoints(floorPlanShow.getHallPositionBean(), scale);
    }

    /**
     * Packs the four inputs under the keys parseData reads; summaryJson stays a string and is
     * parsed in parseData.
     */
    public static void start(Context context, String groupCode, FloorPlanInfoReturnBean floorPlanInfo, String summaryJson, String tsId) {
        Intent intent = new Intent(context, FloorPlanActivity.class);
        intent.putExtra(EXTRA_FLOOR_PLAN_INFO, floorPlanInfo);
        intent.putExtra(EXTRA_TRADE_SHOW_SUMMARY, summaryJson);
        intent.putExtra(EXTRA_GROUP_CODE, groupCode);
        intent.putExtra(EXTRA_TS_ID, tsId);
        context.startActivity(intent);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the initial press is hit-tested; move and up events fall straight through.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Point clickPoint = new Point((int) event.getX(), (int) event.getY());
            boolean findShow = false;
            FloorPlanShow targetShow = null;
            // Halls are checked in list order, and the first polygon containing the touch wins
            // where shapes overlap.
            for (int i = 0, j = floorPlanShows.size(); i < j; i++) {
                if (CommonUtil.isPointInPolygon(clickPoint, getHallPoints(floorPlanShows.get(i)))) {
                    findShow = true;
                    targetShow = floorPlanShows.get(i);
                    break;
                }
            }
            if (findShow) {
                TradeshowSummaryReturnBean summaryReturnBean = targetShow.getTradeshowSummaryReturnBean();
                String boothNums = null;
                // A hall with no summary, or with empty booth numbers, still opens the web view,
                // passing null booth numbers.
                if (summaryReturnBean != null && !TextUtils.isEmpty(summaryReturnBean.getBoothNums())) {
                    boothNums = summaryReturnBean.getBoothNums();
                }
                BoothNumWebViewActivity.startWithMap(context, boothNums, tsId, targetShow.getHallPositionBean().getHallNo());
            }
        }
        // Returning false leaves the touch unconsumed, so the view's own handling still runs.
        return false;
    }
}
