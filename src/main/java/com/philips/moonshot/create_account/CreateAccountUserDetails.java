package com.philips.moonshot.create_account;

import com.philips.moonshot.common.ui.Gender;

import org.parceler.Parcel;

import java.util.Date;

/**
 * What the create account steps have collected so far. Each step fragment saves its form into it
 * and hands it on to the next step as a Parcels argument (CreateAccountStepFragment).
 */
@Parcel
public class CreateAccountUserDetails {
    String countryOfResidence;
    String phoneNumber;
    String email;
    String password;
    String firstName;
    String lastName;
    String photoBase64;
    String photoMimeType;
    Gender gender;
    Date dateOfBirth;

    public String getCountryOfResidence() { return countryOfResidence; }
    public void setCountryOfResidence(String countryOfResidence) { this.countryOfResidence = countryOfResidence; }
    public String getPhoneNumber() { return phoneNumber; }
    public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public String getFirstName() { return firstName; }
    public void setFirstName(String firstName) { this.firstName = firstName; }
    public String getLastName() { return lastName; }
    public void setLastName(String lastName) { this.lastName = lastName; }
    public String getPhotoBase64() { return photoBase64; }
    public void setPhotoBase64(String photoBase64) { this.photoBase64 = photoBase64; }
    public String getPhotoMimeType() { return photoMimeType; }
    public void setPhotoMimeType(String photoMimeType) { this.photoMimeType = photoMimeType; }
    public Gender getGender() { return gender; }
    public void setGender(Gender gender) { this.gender = gender; }
    public Date getDateOfBirth() { return dateOfBirth; }
    public void setDateOfBirth(Date dateOfBirth) { this.dateOfBirth = dateOfBirth; }
}
