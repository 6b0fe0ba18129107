/*
 * Draws a 3×3 grid of points and records the order in which a finger slides across them, turning
 * that order into a string of cell indices. onDraw lays out the grid and loads its bitmaps once,
 * through initLayout, and then drawPattern paints the connecting lines, the cell bitmaps chosen by
 * status, and an arrow pass. onTouchEvent drives the state. ACTION_DOWN cancels any pending clear
 * and empties the selection, ACTION_MOVE appends newly entered cells to selectedCells, and
 * ACTION_UP does one of three things: discards the stroke, marks it as an error and schedules a
 * clear, or disables input and hands the encoded string to the OnCompleteListener. The enabled
 * flag, selectedCells, alpha and clearTask are shared between touch handling, drawing and the
 * delayed clear.
 */
package com.prirerex.android.buyer.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.prirerex.android.buyer.common.BitmapUtil;
import com.prirerex.android.buyer.common.GeometryUtil;
import com.prirerex.android.buyer.common.HitTestUtil;
import com.prirerex.android.buyer.db.ImagePasswordOperationUtil;
import com.prirerex.prirerex_app.R;

import java.util.ArrayList;
import java.util.List;

public class LocusPassWordView extends View {
    /**
     * Row-major grid whose entries stay null until initLayout creates them with their centers and
     * their indices 0 to 8.
     */
    private PasswordCell[][] cells = new PasswordCell[3][3];
    /**
     * 每个选中的点，追加进行链表
     */
    private List<PasswordCell> selectedCells = new ArrayList<PasswordCell>();
    /**
     * 移动消息，参数为 x,y
     */
    boolean moving = false;
    /**
     * Last finger position while the finger is off a cell or over an earlier cell; drawPattern
     * draws a trailing segment to it only when moving is true.
     */
    float touchX;
    float touchY;
    /**
     * One paint serves every draw; during the line and arrow passes its alpha is swapped for the
     * alpha field and then restored.
     */
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap normalBitmap;
    private Bitmap pressedBitmap;
    private Bitmap errorBitmap;

    private Bitmap blueLineBitmap;
    private Bitmap arrowBitmap;
    private Bitmap arrowErrorBitmap;
    private Bitmap redLineBitmap;

    /**
     * Set by initLayout from the view size; together they describe the area the nine cells are
     * spread over.
     */
    private float gridSize = 0f;
    private float gridHeight = 0f;

    private Matrix matrix = new Matrix();

    /**
     * Stays 0 until setPasswordMinLength is called; with 0, an ACTION_UP with nothing selected
     * still reaches onComplete with an empty string.
     */
    private int passwordMinLength;

    /**
     * True only when ACTION_DOWN landed on a cell, so a stroke must start on a point before any
     * move can select cells.
     */
    private boolean touchOnCell;

    /**
     * 初始化
     */
    private boolean initialized = false;
    private final String tag = "LocusPassWordView";
    /**
     * Half the height of the final normal bitmap; it serves as the hit-test radius and as the
     * offset that centers each cell bitmap.
     */
    private float cellRadius = 0;

    public LocusPassWordView(Context context) {
        super(context);

    }

    public LocusPassWordView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public LocusPassWordView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Cleared by disable() once a pattern completes; it comes back only through enable(), which
     * reset() also calls.
     */
    private boolean enabled = true;
    /**
     * Default delay for clearWithDefaultDelay; because clearAfterDelay treats any delay of 1 or
     * less as immediate, the value 0 clears at once.
     */
    private long clearDelay = 0;
    /**
     * Opacity of the next line pass; clearAfterDelay lowers it to 130 to fade the pattern while
     * the delayed clear is pending.
     */
    private int alpha = 255;

    /// -------------- methods

    private float distance(float x, float y) {
        // Returns GeometryUtil.angle of the two offsets as a float; getAngle adds this to, or
        // subtracts it from, a quadrant base angle.
        return (float) GeometryUtil.angle(x, y);
    }

    /**
     * Returns 0 when the cell is not selected. It returns 1 when the cell is selected and either
     * at most two cells are selected or it is the last one. It returns 2 when an earlier cell in a
     * path of three or more is crossed again. For the path 0,1,4, a finger over 1 gives 2 and a
     * finger over 4 gives 1.
     */
    private int checkCellStatus(PasswordCell cell) {

        if (selectedCells.contains(cell)) {
            if (selectedCells.size() > 2
                    && selectedCells.get(selectedCells.size() - 1).index != cell.index) {
                return 2;
            } else {
                return 1;
            }
        }
        return 0;
    }

    /**
     * Draws in three passes: lines first, then the cell bitmaps over them, then arrows, so the
     * point bitmaps cover the line ends.
     */
    private void drawPattern(Canvas canvas) {
        int count = selectedCells.size();
        if (count > 0) {
            int savedAlpha = paint.getAlpha();
            paint.setAlpha(alpha);
            PasswordCell previousCell, currentCell;
            previousCell = selectedCells.get(0);
            for (int i = 1; i < selectedCells.size(); i++) {
                currentCell = selectedCells.get(i);
                drawLineSegment(canvas, previousCell, currentCell);
                previousCell = currentCell;
            }
            // The trailing segment runs from the last selected cell to a temporary cell at the
            // finger position, with coordinates cut to int and the default status.
            if (moving) {
                drawLineSegment(canvas, previousCell, new PasswordCell((int) touchX, (int) touchY));
            }

            paint.setAlpha(savedAlpha);
            // Copies the restored paint alpha back into alpha, so a fade set by clearAfterDelay
            // dims only this first line pass of one draw.
            alpha = paint.getAlpha();
        }

        // 重绘图案
        for (int i = 0; i < cells.length; i++) {
            for (int j = 0; j < cells[i].length; j++) {
                PasswordCell cell = cells[i][j];
                // Selects the bitmap by the cell's shared status; any other status draws the
                // normal bitmap.
                Bitmap bitmap = normalBitmap;
                if (cell.status == PasswordCell.STATUS_PRESSED) {
                    bitmap = pressedBitmap;
                } else if (cell.status == PasswordCell.STATUS_ERROR) {
                    bitmap = errorBitmap;
                }
                // Moves the bitmap's top-left corner up and left by cellRadius on both axes,
                // measured from the cell center.
                canvas.drawBitmap(bitmap, cell.x - cellRadius, cell.y - cellRadius, paint);
            }
        }

        if (selectedCells.size() > 0) {
            int savedAlpha = paint.getAlpha();
            paint.setAlpha(alpha);
            PasswordCell previousCell, currentCell;
            previousCell = selectedCells.get(0);
            for (int i = 1; i < selectedCells.size(); i++) {
                currentCell = selectedCells.get(i);
                drawArrowSegment(canvas, previousCell, currentCell);
                previousCell = currentCell;
            }
            if (moving) {
                drawArrowSegment(canvas, previousCell, new PasswordCell((int) touchX, (int) touchY));
            }

            paint.setAlpha(savedAlpha);
            alpha = paint.getAlpha();
        }
    }

    /**
     * Rotates the canvas about A toward B, stretches the line bitmap horizontally to the A–B
     * distance, places its left edge at A with its height centered on A, and then rotates back.
     * The red bitmap is used when A is in error. Example: A(100,100) and B(100,300) give an angle
     * of 90 and a distance of 200, so a 20px-wide bitmap is scaled 10× in x.
     */
    private void drawLineSegment(Canvas canvas, PasswordCell cellA, PasswordCell cellB) {
        float distance = (float) GeometryUtil.distance(cellA.x, cellA.y, cellB.x, cellB.y);
        float angle = getAngle(cellA, cellB);
        canvas.rotate(angle, cellA.x, cellA.y);

        Bitmap bitmap = blueLineBitmap;
        if (cellA.status == PasswordCell.STATUS_ERROR) {
            bitmap = redLineBitmap;
            matrix.setScale(distance / bitmap.getWidth(), 1);
            matrix.postTranslate(cellA.x, cellA.y - bitmap.getHeight() / 2f);
        } else {

            matrix.setScale(distance / bitmap.getWidth(), 1);
            matrix.postTranslate(cellA.x, cellA.y - bitmap.getHeight() / 2f);
        }
        canvas.drawBitmap(bitmap, matrix, paint);

        // Undoes the rotation by hand, since no save/restore is used, so the cell bitmaps drawn
        // afterwards are not rotated.
        canvas.rotate(-angle, cellA.x, cellA.y);
    }

    /**
     * Scans the grid row by row and returns the first cell whose circle of radius cellRadius holds
     * the int-truncated point, or null if none does.
     */
    private PasswordCell getCellAt(float x, float y) {
        for (int i = 0; i < cells.length; i++) {
            for (int j = 0; j < cells[i].length; j++) {
                PasswordCell cell = cells[i][j];
                if (HitTestUtil.isInCircle(cell.x, cell.y, cellRadius, (int) x, (int) y)) {
                    return cell;
                }
            }
        }
        return null;
    }

    /**
     * Returns degrees for canvas.rotate, with 0 pointing toward +x and 90 pointing down the
     * screen. Axis-aligned pairs give exactly 0, 90, 180 or 270, and identical points fall through
     * to 0. Diagonal pairs combine a quadrant base with the angle from the absolute offsets.
     */
    public float getAngle(PasswordCell a, PasswordCell b) {
        float ax = a.x;
        float ay = a.y;
        float bx = b.x;
        float by = b.y;

        if (bx == ax) {
            if (by > ay) {
                return 90f;
            } else if (by < ay) {
                return 270f;
            }

        } else if (by == ay) {
            if (bx > ax) {
                return 0f;
            } else if (bx < ax) {
                return 180f;
            }
        } else if (bx > ax) {
            if (by > ay) {
                return 0f + distance(Math.abs(by - ay), Math.abs(bx - ax));
            } else if (by < ay) {
                return 360f - distance(Math.abs(by - ay), Math.abs(bx - ax));
            }
        } else if (bx < ax) {
            if (by > ay) {
                return 90f + distance(Math.abs(bx - ax), Math.abs(by - ay));
            } else if (by < ay) {
                return 270f - distance(Math.abs(bx - ax), Math.abs(by - ay));
            }
        }
        return 0f;
    }

    /**
     * Draws no bitmap. It rotates the canvas about A toward B and, unless it returns early for a
     * pressed start cell while settingPassword is false, rotates back.
     */
    private void drawArrowSegment(Canvas canvas, PasswordCell cellA, PasswordCell cellB) {
        float angle = getAngle(cellA, cellB);
        canvas.rotate(angle, cellA.x, cellA.y);

        if (cellA.status == PasswordCell.STATUS_PRESSED && !settingPassword) {
            return;
        }

        canvas.rotate(-angle, cellA.x, cellA.y);
    }

    /**
     * Appends without checking; onTouchEvent calls this only for status 0, which keeps each cell
     * in the path at most once.
     */
    private void addCell(PasswordCell cell) {
        selectedCells.add(cell);
    }

    /**
     * Read only by drawArrowSegment.
     */
    private boolean settingPassword;

    /**
     * Runs once, from the first onDraw, when the view size is known. It fits a grid into the view,
     * loads the bitmaps and shrinks them if needed, places the nine cells, numbers them, and sets
     * cellRadius.
     */
    private void initLayout() {
        gridSize = getWidth() - 22;
        gridHeight = getHeight();
        float paddingLeft = 0.0f;
        float paddingTop = 0.0f;
        // In a wide view the extra width becomes left padding and the grid becomes a square the
        // height of the view. In a tall view the extra height is split as top padding and the
        // height shrinks to 95% of the width. Example: a 1000×800 view gives a gridSize of 978,
        // then a paddingLeft of 89 and an 800×800 grid.
        if (gridSize > gridHeight) {
            paddingLeft = (gridSize - gridHeight) / 2;
            gridSize = gridHeight;
        } else {
            paddingTop = (gridHeight - gridSize) / 2;
            gridHeight = gridSize * 0.95f;

        }
        normalBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.locus_round_original);
        pressedBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.locus_round_click);
        errorBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.locus_round_click_error);

        blueLineBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.locus_line_blue);
        redLineBitmap = BitmapFactory
                .decodeResource(getResources(), R.drawable.locus_line_red);

        arrowBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.locus_arrow);
        arrowErrorBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.locus_arrow_error);
        float gridSide = 0.0f;
        // Side of the square used to size the cells: the smaller of the two grid dimensions.
        gridSide = gridSize > gridHeight ? gridHeight : gridSize;

        // A quarter of the side, and cellOffset is half of that. Example: a side of 800 gives 200,
        // which puts the outer centers 100 in from each edge.
        float gridScaleWidth = gridSide / 8 * 2;
        // 点中心到网格边缘的距离
        float cellOffset = gridScaleWidth / 2;
        // Half the remainder of the side modulo 16, added twice to the left padding. Example: a
        // side of 810 gives 810 % 16 = 10, then 5, so the padding grows by 10.
        float left = gridSide % 16 / 2;
        float cellPaddingLeft = paddingLeft + left + left;
        // Scales all seven bitmaps only when the normal bitmap is wider than the quarter side; the
        // new width is 1.2× the quarter side and the center offset follows it. Example: a width of
        // 300 with a quarter of 200 gives a multiple of 0.8, a 240px bitmap and an offset of 120.
        if (normalBitmap.getWidth() > gridScaleWidth) {
            float multiple = (gridScaleWidth * 1.2f)
                    / normalBitmap.getWidth();
            normalBitmap = BitmapUtil.scale(normalBitmap,
                    multiple);
            pressedBitmap = BitmapUtil.scale(pressedBitmap,
                    multiple);
            errorBitmap = BitmapUtil.scale(errorBitmap,
                    multiple);
            blueLineBitmap = BitmapUtil.scale(blueLineBitmap,
                    multiple);
            redLineBitmap = BitmapUtil.scale(redLineBitmap,
                    multiple);
            arrowBitmap = BitmapUtil.scale(arrowBitmap,
                    multiple);
            arrowErrorBitmap = BitmapUtil.scale(
                    arrowErrorBitmap, multiple);
            cellOffset = normalBitmap.getWidth() / 2;
        }

        // The columns sit at the left plus the offset, the middle, and the right minus the offset;
        // the rows do the same from top to bottom.
        cells[0][0] = new PasswordCell(cellPaddingLeft + 0 + cellOffset,
                0 + paddingTop + cellOffset);
        cells[0][1] = new PasswordCell(gridSize / 2 + cellPaddingLeft,
                paddingTop + cellOffset);
        cells[0][2] = new PasswordCell(gridSize + cellPaddingLeft
                - cellOffset, paddingTop + cellOffset);

        cells[1][0] = new PasswordCell(cellPaddingLeft + 0 + cellOffset,
                gridHeight / 2 + paddingTop);
        cells[1][1] = new PasswordCell(gridSize / 2 + cellPaddingLeft,
                gridHeight / 2 + paddingTop);
        cells[1][2] = new PasswordCell(gridSize + cellPaddingLeft
                - cellOffset, gridHeight / 2 + paddingTop);

        cells[2][0] = new PasswordCell(cellPaddingLeft + 0 + cellOffset,
                gridHeight + paddingTop - cellOffset);
        cells[2][1] = new PasswordCell(gridSize / 2 + cellPaddingLeft,
                gridHeight + paddingTop - cellOffset);
        cells[2][2] = new PasswordCell(cellPaddingLeft + gridSize
                - cellOffset, paddingTop + gridHeight
                - cellOffset);
        // Numbers the cells 0 to 8 row by row; these digits become the password, so the top row
        // swiped left to right encodes as "012".
        int index = 0;
        for (PasswordCell[] gesturePasswordCells : cells) {

            for (PasswordCell gesturePasswordCell : gesturePasswordCells) {
                gesturePasswordCell.index = index;
                index += 1;
            }
        }

        // Set after any scaling so the hit area matches the drawn bitmap; initialized is set last,
        // which stops initLayout from running again.
        cellRadius = normalBitmap.getHeight() / 2;
        initialized = true;
    }

    /**
     * Also runs from clearAfterDelay, on the UI thread like a touch.
     */
    private void reset() {
        // Only the cells in the current selection go back to normal, then the list is emptied and
        // input is enabled again.
        for (PasswordCell cell : selectedCells) {
            cell.status = PasswordCell.STATUS_NORMAL;
        }
        selectedCells.clear();
        enable();
    }

    /**
     * 将滑过的点，转换成密码，每个点一个字符
     */
    private String encodePassword() {
        // Joins the single-digit indices of the path into one string, for example 0,4,8 into
        // "048"; a path shorter than passwordMinLength gives "".
        String password = "";
        if (selectedCells.size() >= passwordMinLength) {
            StringBuffer sb = new StringBuffer();
            for (PasswordCell cell : selectedCells) {

                sb.append(cell.index);
            }
            password = sb.toString();
        }
        return password;
    }

    private void markCellsError() {
        // 将存放的点变为红色
        for (PasswordCell cell : selectedCells) {
            // Error status makes drawPattern use the error bitmap and, for lines starting at these
            // cells, the red line.
            cell.status = PasswordCell.STATUS_ERROR;
        }
    }

    private String getPassword() {
        // Reads the "password" key from the private preferences file named after the runtime class
        // name, with "" as the default.
        return getContext().getSharedPreferences(getClass().getName(), Context.MODE_PRIVATE)
                .getString("password", "");
    }


    public void enable() {
        enabled = true;
    }

    /**
     * Public way for a caller to reject a completed pattern: it turns every selected cell red and
     * then clears it through clearAfterDelay.
     */
    public void markErrorAndClear(long delay) {
        // 将存放的点变为红色
        for (PasswordCell cell : selectedCells) {
            cell.status = PasswordCell.STATUS_ERROR;
        }

        clearAfterDelay(delay);
    }

    public void savePassword(String password) {
        // Hands the string to ImagePasswordOperationUtil.insertImagePassword without touching any
        // view state.
        ImagePasswordOperationUtil.insertImagePassword(password);
    }

    public void disable() {
        enabled = false;
    }

    public void clearAfterDelay(long delay) {
        // For a delay over 1 ms it replaces any pending clear, fades the lines to alpha 130,
        // redraws, and schedules the reset; for 0, 1 or negative values it resets and redraws at
        // once.
        if (delay > 1) {
            if (clearTask != null) {
                removeCallbacks(clearTask);
            }
            alpha = 130;
            postInvalidate();
            clearTask = new Runnable() {

                @Override
                public void run() {
                    // Runs on the UI thread, between touches and draws, so selectedCells never
                    // changes while they go through it.
                    reset();
                    postInvalidate();
                }
            };
            postDelayed(clearTask, delay);
        } else {
            reset();
            postInvalidate();
        }
    }

    public void clearWithDefaultDelay() {
        clearAfterDelay(clearDelay);
    }

    // ----------------- Properties ---------------------------------

    public int getPasswordMinLength() {
        return passwordMinLength;
    }

    /**
     * Most recent delayed clear, kept so it can be removed; ACTION_DOWN cancels it and sets it to
     * null, but a task that has already run stays referenced.
     */
    private Runnable clearTask = null;

    @Override
    public void onDraw(Canvas canvas) {
        if (!initialized) {
            // Layout is deferred to the first draw because getWidth and getHeight are only
            // meaningful after the view has been measured.
            initLayout();
        }
        drawPattern(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while disabled leaves the gesture unconsumed, so later events in that
        // gesture are not delivered here.
        if (!enabled)
            return false;

        // Cleared on every event and set again only by off-cell moves or a crossed earlier cell,
        // so ACTION_DOWN and ACTION_UP drop the trailing segment.
        this.moving = false;
        float x = event.getX();
        float y = event.getY();

        boolean reset = false;

        PasswordCell cell = null;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new stroke cancels a pending clear so it cannot wipe the new path part-way
                // through.
                if (clearTask != null) {
                    removeCallbacks(clearTask);
                    clearTask = null;
                }
                // 点下去时，置0
                reset();
                cell = getCellAt(x, y);
                if (cell != null) {
                    touchOnCell = true;
                }
                break;

            case MotionEvent.ACTION_UP:
                cell = getCellAt(x, y);
                touchOnCell = false;
                // Skips the add block below, so the cell under a lifting finger is never added.
                reset = true;
                break;

            case MotionEvent.ACTION_MOVE:
                // Moves are only tracked after a down on a cell; off a cell, the finger position
                // feeds the trailing segment.
                if (touchOnCell) {
                    cell = getCellAt(x, y);
                    if (cell == null) {
                        moving = true;
                        touchX = x;
                        touchY = y;
                    }
                }
                break;
        }

        if (!reset) {
            if (touchOnCell && cell != null) {
                switch (checkCellStatus(cell)) {
                    case 0:
                        cell.status = PasswordCell.STATUS_PRESSED;
                        addCell(cell);
                        break;

                    case 1:
                        // 划过了，不再被添加
                        break;

                    case 2:
                        // 跳过了cell
                        moving = true;
                        touchX = x;
                        touchY = y;
                        break;
                }
            }
        }
        // 手指抬起置0
        if (reset) {

            // With passwordMinLength 4: one cell is discarded silently, three cells turn red and
            // clear after clearDelay, and four or more cells complete. Zero cells with a positive
            // minimum does nothing.
            if (selectedCells.size() == 1) {
                reset();
            } else if (selectedCells.size() < passwordMinLength
                    && selectedCells.size() > 0) {
                markCellsError();
                clearWithDefaultDelay();
            } else {

                if (onCompleteListener != null && selectedCells.size() >= passwordMinLength) {
                    // Disables input before the callback, so touches are ignored until the caller
                    // clears the view or calls enable.
                    disable();
                    onCompleteListener.onComplete(encodePassword());
                }
            }
        }

        // 重绘
        this.postInvalidate();
        // Consumes each event while enabled, so later move and up events in the gesture still
        // arrive.
        return true;
    }

    // ---------------------- Listener ----------------------------------

    private OnCompleteListener onCompleteListener;

    /**
     * Receives the string built by encodePassword once a long enough pattern is lifted.
     */
    public interface OnCompleteListener {

        public void onComplete(String password);
    }

    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
    }

    public void setPasswordMinLength(int passwordMinLength) {
        this.passwordMinLength = passwordMinLength;
    }

    /**
     * Only drawArrowSegment reads this flag.
     */
    public void setSettingPassword(boolean settingPassword) {
        this.settingPassword = settingPassword;
    }


}
