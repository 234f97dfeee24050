/*
 * Holds just one ServiceImageData and, unlike the classes around it, is not Parcelable.
 */
package mobile.dravator.model.service;

public class ServiceResult {
    public ServiceImageData image;
}
