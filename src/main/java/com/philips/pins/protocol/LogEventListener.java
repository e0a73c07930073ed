package com.philips.pins.protocol;

/**
 * Streaming events (id 0x85): a value and a state confirmation for heart rate, energy expenditure
 * and steps, in that order.
 */
public interface LogEventListener {
	void onHeartRateValue(byte heartRate, boolean flagBetweenBeats);

	void onHeartRateStreamingStateUpdated();

	void onEnergyExpenditureValue(int energyExpenditure);

	void onEnergyExpenditureStreamingStateUpdated();

	void onStepsValue(int steps);

	void onStepsStreamingStateUpdated();
}
