/*
 * Exports a list of maps to an .xlsx file in the app's external files directory using Apache POI.
 * The first map's keys become a right-to-left header row, and each map becomes one data row of
 * text cells. The helpers share the workbook, sheet and output file through static fields, so
 * exportDataIntoWorkbook must create the workbook and sheet before the width, header, fill and
 * store steps run. Each export replaces the previous one's state. The method returns the written
 * File, or null when external storage is not mounted writable or writing fails.
 */
package com.dalrafen.shagarah.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class ExcelUtils {
    private static final String TAG = "Excel Utils";
    /**
     * Shared by the helpers below and replaced at the start of each export.
     */
    private static XSSFSheet sheet;
    private static XSSFWorkbook workbook;
    private static XSSFCellStyle cellStyle;
    private static File outputFile;

    public static File exportDataIntoWorkbook(Context context, String excelFileName,
                                              String firstSheet, List<HashMap<String,
            Object>> mapList) {
        // mapList must be non-empty: the width and header steps read mapList.get(0), which throws
        // on an empty list before any file is written.
        if (isExternalStorageAvailable() && !isExternalStorageReadOnly()) {
            workbook = new XSSFWorkbook();
            sheet = workbook.createSheet(firstSheet);
            // Column A is shown at the sheet's right edge.
            sheet.setRightToLeft(true);
            setColumnsWidth(mapList);
            setHeaderRow(mapList);
            fillDataIntoExcel(mapList);

            if(storeExcelInStorage(context, excelFileName)) {
                return outputFile;
            } else {
                return null;
            }
        } else {
            Log.e(TAG, "Storage not available or read only");
            return null;
        }
    }

    /**
     * Sets one width per key of the first map. Widths are in 1/256 of a character, so 6000 is about 23
     * characters.
     */
    private static void setColumnsWidth(List<HashMap<String, Object>> mapList) {
        for (int i = 0; i < mapList.get(0).size(); i++) {
            sheet.setColumnWidth(i, 6000);
        }
    }

    private static boolean isExternalStorageReadOnly() {
        String extStorageState = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(extStorageState)) {
            return true;
        }
        return false;
    }

    private static boolean isExternalStorageAvailable() {
        String extStorageState = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(extStorageState))
            return true;
        return false;
    }

    private static XSSFCellStyle getHeaderCellStyle() {
        XSSFCellStyle style = workbook.createCellStyle();
        style.setBorderBottom(BorderStyle.THICK);
        style.setBottomBorderColor(IndexedColors.BLUE.getIndex());
        style.setBorderTop(BorderStyle.THICK);
        style.setTopBorderColor(IndexedColors.BLUE.getIndex());
        style.setBorderRight(BorderStyle.THICK);
        style.setRightBorderColor(IndexedColors.BLUE.getIndex());
        style.setBorderLeft(BorderStyle.THICK);
        style.setLeftBorderColor(IndexedColors.BLUE.getIndex());
        style.setFillBackgroundColor(IndexedColors.GREY_80_PERCENT.getIndex());
        return style;
    }

    private static void setHeaderRow(List<HashMap<String, Object>> mapList) {
        Row excelRow = sheet.createRow(0);
        HashMap<String, Object> map = mapList.get(0);

        List<String> headerCellList = new ArrayList<>(map.keySet());
        int headerCellCounter = 0;
        // Keys are written last to first: if the first map iterates as [name, age, city], cell A
        // gets city, B gets age and C gets name.
        for (int j = headerCellList.size() - 1; j >= 0; j--) {
            String key = headerCellList.get(j);
            Cell excelCell = excelRow.createCell(headerCellCounter++);
            excelCell.setCellValue(key);

            // A new style object is created for every header cell, so the workbook gains one style
            // per column.
            excelCell.setCellStyle(getHeaderCellStyle());
        }
    }

    private static void fillDataIntoExcel(List<HashMap<String, Object>> mapList) {
        for (int i = 0; i < mapList.size(); i++) {
            // Data rows start at sheet row 1 because row 0 is the header; three maps fill rows 1
            // to 3.
            Row excelRow = sheet.createRow(i + 1);
            HashMap<String, Object> map = mapList.get(i);
            // Each row uses its own map's key order, reversed as in the header, so values sit
            // under the right header only when every map yields its keys in the same order as the
            // first; extra or missing keys shift cells.
            List<String> cellList = new ArrayList<>(map.keySet());
            try {
                int cellCounter = 0;
                for (int j = cellList.size() - 1; j >= 0; j--) {
                    String key = cellList.get(j);
                    Cell excelCell = excelRow.createCell(cellCounter++);
                    // Every value is stored as text via toString, so numbers become string cells;
                    // null becomes an empty string.
                    if(map.get(key)!= null) {
                        excelCell.setCellValue(map.get(key).toString());
                    } else {
                        excelCell.setCellValue("");
                    }

                    excelCell.setCellStyle(cellStyle);
                }
            } catch (Exception e) {
                // A failure inside one row is printed and the loop moves on, leaving that row
                // partly filled.
                e.printStackTrace();
            }
        }
    }

    private static boolean storeExcelInStorage(Context context, String fileName) {
        boolean isSuccess;

        // getExternalFilesDir(null) is the app-specific external directory; an existing file with
        // this name is overwritten.
        outputFile = new File(context.getExternalFilesDir(null),fileName);
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(outputFile);
            workbook.write(fileOutputStream);
            Log.e(TAG, "Writing file" + outputFile);
            isSuccess = true;
        } catch (IOException e) {
            Log.e(TAG, "Error writing Exception: ", e);
            isSuccess = false;
        } catch (Exception e) {
            Log.e(TAG, "Failed to save file due to Exception: ", e);
            isSuccess = false;
        } finally {
            // Closing in finally runs on both success and failure; a close error is only printed
            // and does not change the returned result.
            try {
                if (null != fileOutputStream) {
                    fileOutputStream.close();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        return isSuccess;
    }

}
