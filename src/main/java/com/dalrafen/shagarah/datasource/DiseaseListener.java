/*
 * Turns a single disease node into a Disease model for a Single emitter. The node's value is read
 * as a raw map. Ids, the availability flag, the image count and the image lists come from its top
 * level, and the text fields come from the nested map stored under the data source's current
 * locale. An empty node is reported as a "Disease not found" error, and a cancelled read as an
 * error carrying the database message.
 */
package com.dalrafen.shagarah.datasource;

import androidx.annotation.NonNull;

import com.dalrafen.shagarah.data.models.Disease;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.SingleEmitter;

import java.util.HashMap;
import java.util.List;

class DiseaseListener implements ValueEventListener {
  final FirebaseDataSource dataSource;
  final SingleEmitter emitter;

  DiseaseListener(FirebaseDataSource dataSource, SingleEmitter emitter) {
    this.dataSource = dataSource;
    this.emitter = emitter;
  }

  @Override
  public void onCancelled(@NonNull DatabaseError error) {
    emitter.onError(new Throwable(error.getMessage()));
  }

  @Override
  public void onDataChange(@NonNull DataSnapshot snapshot) {
    // The casts below expect Disease_Id and Tree_Type_Id to be strings, More_Info_Available a
    // Boolean, and the image fields lists; whole numbers come back from the database as Long,
    // hence the Training_Imgs_Num cast.
    HashMap values = (HashMap) snapshot.getValue();
    // When the node has no value, onError is called on the emitter.
    if (values != null) {
      Disease disease = new Disease();
      disease.setDisease_Id((String) values.get("Disease_Id"));
      disease.setTree_Type_Id((String) values.get("Tree_Type_Id"));
      disease.setMore_Info_Available((Boolean) values.get("More_Info_Available"));
      disease.setTraining_Imgs_Num((Long) values.get("Training_Imgs_Num"));
      disease.setSymptoms_Imgs((List) values.get("Symptoms_Imgs"));
      disease.setPesticides_Imgs((List) values.get("Pesticides_Imgs"));
      // When there is no entry for the locale, the disease is still emitted with only its
      // top-level fields set.
      HashMap localized = (HashMap) values.get(dataSource.locale);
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
      emitter.onSuccess(disease);
    } else {
      emitter.onError(new Throwable("Disease not found"));
    }
  }
}
