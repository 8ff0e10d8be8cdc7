/*
 * Holds the reference record for one disease: its ids, a name and an English name, its type, the
 * training image count and data type, symptom and pesticide image lists, symptom and control
 * texts, the tree type, and a more-info flag. The accessors just read and write the fields. The
 * class implements Parcelable so the full record can travel in an Intent or Bundle.
 */
package com.dalrafen.shagarah.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Disease implements Parcelable {
    private String Disease_Id;
    private String Disease_Type;
    private String Disease_Name;
    private String Disease_Name_En;
    private long Training_Imgs_Num;
    private String Training_Data_Type;
    private List<String> Symptoms_Imgs;
    private List<String> Pesticides_Imgs;
    private String Symptoms;
    private String Mech_Agri_Control;
    private String Chem_Control;
    private String Tree_Type_Id;
    private String Tree_Type_Name;
    private boolean More_Info_Available;

    public Disease() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field in one method without the other shifts every later value.
     */
    protected Disease(Parcel in) {
        Disease_Id = in.readString();
        Disease_Type = in.readString();
        Disease_Name = in.readString();
        Disease_Name_En = in.readString();
        Training_Imgs_Num = in.readLong();
        Training_Data_Type = in.readString();
        // A list that writeStringList wrote as null comes back null here, not empty, so callers of
        // the image getters must handle null.
        Symptoms_Imgs = in.createStringArrayList();
        Pesticides_Imgs = in.createStringArrayList();
        Symptoms = in.readString();
        Mech_Agri_Control = in.readString();
        Chem_Control = in.readString();
        Tree_Type_Id = in.readString();
        Tree_Type_Name = in.readString();
        // Matches writeValue, which receives the primitive autoboxed and so writes a Boolean;
        // readValue returns an Object, hence the cast, which then unboxes into the primitive
        // field.
        More_Info_Available = (Boolean) in.readValue(getClass().getClassLoader());
    }

    /**
     * Android uses this to rebuild Disease objects and arrays from a Parcel; the Parcelable
     * contract requires the field name CREATOR.
     */
    public static final Creator<Disease> CREATOR = new Creator<Disease>() {
        @Override
        public Disease createFromParcel(Parcel in) {
            return new Disease(in);
        }

        @Override
        public Disease[] newArray(int size) {
            return new Disease[size];
        }
    };

    public String getDisease_Id() {
        return Disease_Id;
    }

    public void setDisease_Id(String disease_Id) {
        Disease_Id = disease_Id;
    }

    public String getDisease_Type() {
        return Disease_Type;
    }

    public void setDisease_Type(String disease_Type) {
        Disease_Type = disease_Type;
    }

    public String getDisease_Name() {
        return Disease_Name;
    }

    public void setDisease_Name(String disease_Name) {
        Disease_Name = disease_Name;
    }

    public String getDisease_Name_En() {
        return Disease_Name_En;
    }

    public void setDisease_Name_En(String disease_Name_En) {
        Disease_Name_En = disease_Name_En;
    }

    public long getTraining_Imgs_Num() {
        return Training_Imgs_Num;
    }

    public void setTraining_Imgs_Num(long training_Imgs_Num) {
        Training_Imgs_Num = training_Imgs_Num;
    }

    public String getTraining_Data_Type() {
        return Training_Data_Type;
    }

    public void setTraining_Data_Type(String training_Data_Type) {
        Training_Data_Type = training_Data_Type;
    }

    public List<String> getSymptoms_Imgs() {
        // Returns the stored list itself, so changes made through it show in this object and in
        // what writeToParcel sends.
        return Symptoms_Imgs;
    }

    public void setSymptoms_Imgs(List<String> symptoms_Imgs) {
        Symptoms_Imgs = symptoms_Imgs;
    }

    public List<String> getPesticides_Imgs() {
        return Pesticides_Imgs;
    }

    public void setPesticides_Imgs(List<String> pesticides_Imgs) {
        Pesticides_Imgs = pesticides_Imgs;
    }

    public String getSymptoms() {
        return Symptoms;
    }

    public void setSymptoms(String symptoms) {
        Symptoms = symptoms;
    }

    public String getMech_Agri_Control() {
        return Mech_Agri_Control;
    }

    public void setMech_Agri_Control(String mech_Agri_Control) {
        Mech_Agri_Control = mech_Agri_Control;
    }

    public String getChem_Control() {
        return Chem_Control;
    }

    public void setChem_Control(String chem_Control) {
        Chem_Control = chem_Control;
    }

    public String getTree_Type_Id() {
        return Tree_Type_Id;
    }

    public void setTree_Type_Id(String tree_Type_Id) {
        Tree_Type_Id = tree_Type_Id;
    }

    public String getTree_Type_Name() {
        return Tree_Type_Name;
    }

    public void setTree_Type_Name(String tree_Type_Name) {
        Tree_Type_Name = tree_Type_Name;
    }

    public boolean isMore_Info_Available() {
        return More_Info_Available;
    }

    public void setMore_Info_Available(boolean more_Info_Available) {
        More_Info_Available = more_Info_Available;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Disease_Id);
        dest.writeString(Disease_Type);
        dest.writeString(Disease_Name);
        dest.writeString(Disease_Name_En);
        dest.writeLong(Training_Imgs_Num);
        dest.writeString(Training_Data_Type);
        dest.writeStringList(Symptoms_Imgs);
        dest.writeStringList(Pesticides_Imgs);
        dest.writeString(Symptoms);
        dest.writeString(Mech_Agri_Control);
        dest.writeString(Chem_Control);
        dest.writeString(Tree_Type_Id);
        dest.writeString(Tree_Type_Name);
        // Written last with writeValue, which tags the type, while the other fields use typed
        // writes; the constructor must read it last with readValue.
        dest.writeValue(More_Info_Available);
    }
}
