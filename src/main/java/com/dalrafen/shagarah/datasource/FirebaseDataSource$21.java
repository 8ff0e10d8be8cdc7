/*
 * Builds the plant list for a Flowable from a snapshot whose children are plant nodes, each of
 * which may hold subnodes per locale. For each plant it deserializes one node into a Plant, takes
 * the plant node's key as the id, and emits the whole list on every data change. A cancelled read
 * emits the database exception.
 */
package com.dalrafen.shagarah.datasource;

import androidx.annotation.NonNull;

import com.dalrafen.shagarah.data.models.Plant;
import com.dalrafen.shagarah.utils.LocaleHelper;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.FlowableEmitter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class FirebaseDataSource$21 implements ValueEventListener {
  final FirebaseDataSource dataSource;
  final FlowableEmitter emitter;

  FirebaseDataSource$21(FirebaseDataSource dataSource, FlowableEmitter emitter) {
    this.dataSource = dataSource;
    this.emitter = emitter;
  }

  @Override
  public void onCancelled(@NonNull DatabaseError error) {
    emitter.onError(error.toException());
  }

  @Override
  public void onDataChange(@NonNull DataSnapshot snapshot) {
    List plants = new ArrayList();
    Iterator iterator = snapshot.getChildren().iterator();
    while (iterator.hasNext()) {
      DataSnapshot plantSnapshot = (DataSnapshot) iterator.next();
      // Prefer the current locale, then the default app locale, then the plant node itself
      if (plantSnapshot.hasChild(dataSource.locale)) {
        Iterator localeIterator = plantSnapshot.getChildren().iterator();
        while (localeIterator.hasNext()) {
          DataSnapshot localeSnapshot = (DataSnapshot) localeIterator.next();
          if (!localeSnapshot.getKey().equals(dataSource.locale)) continue;
          Plant plant = localeSnapshot.getValue(Plant.class);
          // The id comes from the parent plant key, not the locale key, e.g. node "7/ar" gives
          // plant id "7".
          plant.setPlantId(plantSnapshot.getKey());
          plants.add(plant);
          break;
        }
        // Skipping the fallbacks here adds one entry per plant.
        continue;
      }
      // If the current locale is missing but a child for the default app locale exists, that child
      // is used. With neither, the plant node itself is read, so plants stored without locale
      // subnodes still appear.
      if (plantSnapshot.hasChild(LocaleHelper.getDefaultAppLocale()))
        for (Iterator localeIterator = plantSnapshot.getChildren().iterator();
            localeIterator.hasNext();
            ) {
          DataSnapshot localeSnapshot = (DataSnapshot) localeIterator.next();
          if (localeSnapshot.getKey().equals(LocaleHelper.getDefaultAppLocale())) {
            Plant plant = localeSnapshot.getValue(Plant.class);
            plant.setPlantId(plantSnapshot.getKey());
            plants.add(plant);
            break;
          }
        }
      else {
        Plant plant = plantSnapshot.getValue(Plant.class);
        plant.setPlantId(plantSnapshot.getKey());
        plants.add(plant);
      }
    }
    emitter.onNext(plants);
  }
}
