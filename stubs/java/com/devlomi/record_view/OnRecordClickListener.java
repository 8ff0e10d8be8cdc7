// Stand-in for the record-view library (com.devlomi.record_view, served by no registry): a click on
// a RecordButton that is not listening for records.
package com.devlomi.record_view;

import android.view.View;

public interface OnRecordClickListener {
    void onClick(View v);
}
