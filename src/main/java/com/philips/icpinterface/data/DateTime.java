package com.philips.icpinterface.data;

public class DateTime {
}
