package com.zalsavio.roadrace;

/**
 * Work for AsyncTaskLoader: workToDo runs off the main thread, then onComplete runs on it.
 */
public interface IAsyncCallback {

	void workToDo();

	void onComplete();
}
