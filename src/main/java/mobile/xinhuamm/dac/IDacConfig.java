package mobile.xinhuamm.dac;

import mobile.dravator.dac.common.IDataAccess;

/**
 * Dac读取数据的相关设置
 *
 */
public interface IDacConfig {
    /**
     * 获取远程的来源
     *
     * @return
     */
    IDataAccess getRemoteDac();

    /**
     * 获取本地的Dac
     *
     * @return
     */
    IDataAccess getLocalDac();
}
