/*
 * Finds a plant's disease by English name among all disease nodes in the snapshot, and creates one
 * when none matches. onDataChange walks the children and keeps those whose Tree_Type_Id equals the
 * plant id. It fills a Disease from each node's top-level fields and from the nested map under the
 * current locale key, then emits the first whose English name matches. If the children run out
 * with no match, it picks a free random id, asks the data source to add the disease, and emits a
 * locally built Disease for it.
 */
package com.dalrafen.shagarah.datasource;

import androidx.annotation.NonNull;

import com.dalrafen.shagarah.data.models.Disease;
import com.dalrafen.shagarah.data.models.Plant;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.SingleEmitter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;

class DiseaseByNameListener implements ValueEventListener {
  final FirebaseDataSource dataSource;
  final String diseaseNameEN;
  final SingleEmitter emitter;
  final Plant plant;

  DiseaseByNameListener(
      FirebaseDataSource dataSource,
      String diseaseNameEN,
      SingleEmitter emitter,
      Plant plant) {
    this.dataSource = dataSource;
    this.diseaseNameEN = diseaseNameEN;
    this.emitter = emitter;
    this.plant = plant;
  }

  @Override
  public void onCancelled(@NonNull DatabaseError error) {
    emitter.onError(new Throwable(error.getMessage()));
  }

  @Override
  public void onDataChange(@NonNull DataSnapshot snapshot) {
    Iterator iterator = snapshot.getChildren().iterator();
    // The loop has two exits, and each ends with one onSuccess: a match emits and returns, and
    // running out of children falls into the create branch.
    for (; ; ) {
      if (!iterator.hasNext()) {
        // No disease with this English name exists yet, so add one
        String diseaseId;
        do {
          // Ids are decimal strings from 0 to 9999. A draw is repeated while the snapshot already
          // has that key, e.g. a draw of 42 is retried when a child "42" exists.
          diseaseId = String.valueOf(new Random().nextInt(10000));
        } while (snapshot.hasChild(diseaseId));
        dataSource.addNewDisease(plant, diseaseId, diseaseNameEN);
        Disease newDisease = new Disease();
        newDisease.setDisease_Id(diseaseId);
        newDisease.setTree_Type_Id(plant.getPlantId());
        // The tree type name follows the data source locale: the plant's getName for "ar", and its
        // getNameEN for any other locale.
        newDisease.setTree_Type_Name(
            dataSource.locale.equals("ar")
                ? plant.getName()
                : plant.getNameEN());
        newDisease.setMore_Info_Available(Boolean.valueOf(false));
        // Both name fields get the English name that was passed in.
        newDisease.setDisease_Name(diseaseNameEN);
        newDisease.setDisease_Name_En(diseaseNameEN);
        emitter.onSuccess(newDisease);
        return;
      }
      HashMap values = (HashMap) ((DataSnapshot) iterator.next()).getValue();
      // Empty nodes and nodes of another plant are skipped without building a Disease.
      if (values != null && Objects.equals(plant.getPlantId(), values.get("Tree_Type_Id"))) {
        Disease disease = new Disease();
        disease.setDisease_Id((String) values.get("Disease_Id"));
        disease.setTree_Type_Id((String) values.get("Tree_Type_Id"));
        disease.setMore_Info_Available(
            (Boolean) values.get("More_Info_Available"));
        disease.setTraining_Imgs_Num((Long) values.get("Training_Imgs_Num"));
        disease.setSymptoms_Imgs((List) values.get("Symptoms_Imgs"));
        disease.setPesticides_Imgs((List) values.get("Pesticides_Imgs"));
        // Localized strings sit in a nested map keyed by the locale code. Without that map the
        // name fields stay unset, and the node cannot match the check below.
        HashMap localized = (HashMap) values.get(dataSource.locale);
        if (localized != null) {
          disease.setDisease_Name((String) localized.get("Disease_Name"));
          disease.setDisease_Name_En((String) localized.get("Disease_Name_En"));
          disease.setDisease_Type((String) localized.get("Disease_Type"));
          disease.setSymptoms((String) localized.get("Symptoms"));
          disease.setChem_Control((String) localized.get("Chem_Control"));
          disease.setMech_Agri_Control(
              (String) localized.get("Mech_Agri_Control"));
          disease.setTree_Type_Name((String) localized.get("Tree_Type_Name"));
          disease.setTraining_Data_Type(
              (String) localized.get("Training_Data_Type"));
        }
        // Both sides are lowercased, so "Leaf Spot" matches "leaf spot"; a null English name moves
        // on to the next child.
        if (disease.getDisease_Name_En() == null
            || !disease.getDisease_Name_En().toLowerCase().equals(diseaseNameEN.toLowerCase()))
          continue;
        emitter.onSuccess(disease);
        return;
      }
    }
  }

}
