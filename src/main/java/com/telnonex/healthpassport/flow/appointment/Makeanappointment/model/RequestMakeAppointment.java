/*
 * Holds the make-appointment request: every field is public, and each setter only assigns its
 * field. Writing a field directly and calling its setter therefore have the same effect. There are
 * 17 fields but only 14 setters, and no getters are declared. Any field left unset stays null.
 */
package com.telnonex.healthpassport.flow.appointment.Makeanappointment.model;

/**
 * Body of POST make-appointment. The screens fill it both through the fields and through the
 * setters. The contact flags are "y" or "n".
 */
public class RequestMakeAppointment {

    public String hospitalName;
    public String hospitalCode;
    /**
     * doctor, specialty and picture have no setters, so they can only be filled by assigning the
     * field.
     */
    public String doctor;
    public String specialty;
    public String dateTime;
    public String topic;
    public String informationText;
    public String picture;
    public String contactEmail;
    public String contactPhone;
    public String contactTime;
    public String firstName;
    public String lastName;
    public String email;
    public String phoneNumber;
    public String sex;
    public String nationality;

    /**
     * Each setter stores its argument as given, with no checks or trimming.
     */
    public void setHospitalName(String hospitalName) { this.hospitalName = hospitalName; }
    public void setHospitalCode(String hospitalCode) { this.hospitalCode = hospitalCode; }
    public void setDateTime(String dateTime) { this.dateTime = dateTime; }
    public void setTopic(String topic) { this.topic = topic; }
    public void setInformationText(String informationText) { this.informationText = informationText; }
    public void setContactEmail(String contactEmail) { this.contactEmail = contactEmail; }
    public void setContactPhone(String contactPhone) { this.contactPhone = contactPhone; }
    public void setContactTime(String contactTime) { this.contactTime = contactTime; }
    public void setFirstName(String firstName) { this.firstName = firstName; }
    public void setLastName(String lastName) { this.lastName = lastName; }
    public void setEmail(String email) { this.email = email; }
    public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }
    public void setSex(String sex) { this.sex = sex; }
    public void setNationality(String nationality) { this.nationality = nationality; }
}
