/*
 * Converts every child of a diseases snapshot into a Disease and emits the list to a Flowable on
 * each data change. Top-level fields supply the ids, the availability flag, the training image
 * count and the image lists. Text fields come from the nested map under the data source's locale
 * key. Children with no value are left out, and a cancelled read emits an error with the database
 * message.
 */
package com.dalrafen.shagarah.datasource;

import androidx.annotation.NonNull;

import com.dalrafen.shagarah.data.models.Disease;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.FlowableEmitter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

class PlantDiseasesListener implements ValueEventListener {
  final FirebaseDataSource dataSource;
  final FlowableEmitter emitter;

  PlantDiseasesListener(FirebaseDataSource dataSource, FlowableEmitter emitter) {
    this.dataSource = dataSource;
    this.emitter = emitter;
  }

  @Override
  public void onCancelled(@NonNull DatabaseError error) {
    emitter.onError(new Throwable(error.getMessage()));
  }

  @Override
  public void onDataChange(@NonNull DataSnapshot snapshot) {
    List diseases = new ArrayList();
    Iterator iterator = snapshot.getChildren().iterator();
    // The loop exits only when the iterator runs out, which emits the collected list once per
    // change; an empty snapshot emits an empty list.
    for (; ; ) {
      if (!iterator.hasNext()) {
        emitter.onNext(diseases);
        return;
      }
      HashMap values = (HashMap) ((DataSnapshot) iterator.next()).getValue();
      if (values != null) {
        Disease disease = new Disease();
        disease.setDisease_Id((String) values.get("Disease_Id"));
        disease.setTree_Type_Id((String) values.get("Tree_Type_Id"));
        disease.setMore_Info_Available((Boolean) values.get("More_Info_Available"));
        // Whole numbers come back from the database as Long, hence this cast.
        disease.setTraining_Imgs_Num((Long) values.get("Training_Imgs_Num"));
        disease.setSymptoms_Imgs((List) values.get("Symptoms_Imgs"));
        disease.setPesticides_Imgs((List) values.get("Pesticides_Imgs"));
        // Localized fields are stored under the locale key
        HashMap localized = (HashMap) values.get(dataSource.locale);
        // Without an entry for the locale the disease is still added, with its names and text
        // fields left null. For example, locale "ar" and a node with only an "en" map give a
        // disease with no name.
        if (localized != null) {
          disease.setDisease_Name((String) localized.get("Disease_Name"));
          disease.setDisease_Name_En((String) localized.get("Disease_Name_En"));
          disease.setDisease_Type((String) localized.get("Disease_Type"));
          disease.setSymptoms((String) localized.get("Symptoms"));
          disease.setChem_Control((String) localized.get("Chem_Control"));
          disease.setMech_Agri_Control((String) localized.get("Mech_Agri_Control"));
          disease.setTree_Type_Name((String) localized.get("Tree_Type_Name"));
          disease.setTraining_Data_Type((String) localized.get("Training_Data_Type"));
        }
        diseases.add(disease);
      }
    }
  }
}
