/*
 * Reads one plant node and emits it through a Single as a Plant. The plant's id is set from the
 * plantId given at construction, because the id is the node's key rather than a stored field. A
 * cancelled read is reported as a Throwable that holds only the database error message.
 */
package com.dalrafen.shagarah.datasource;

import androidx.annotation.NonNull;

import com.dalrafen.shagarah.data.models.Plant;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.SingleEmitter;

class FirebaseDataSource$17 implements ValueEventListener {
  final FirebaseDataSource dataSource;
  final String plantId;
  final SingleEmitter emitter;

  FirebaseDataSource$17(
      FirebaseDataSource dataSource, String plantId, SingleEmitter emitter) {
    this.dataSource = dataSource;
    this.plantId = plantId;
    this.emitter = emitter;
  }

  @Override
  public void onCancelled(@NonNull DatabaseError error) {
    emitter.onError(new Throwable(error.getMessage()));
  }

  @Override
  public void onDataChange(@NonNull DataSnapshot snapshot) {
    Plant plant = snapshot.getValue(Plant.class);
    plant.setPlantId(plantId);
    emitter.onSuccess(plant);
  }
}
