package com.melnelor.stub.settings;

import static com.melnelor.stub.settings.SettingsData.filter;
import static com.melnelor.stub.settings.SettingsData.first;

import com.melnelor.api.setting.dto.ExternalTypeDTO;
import com.melnelor.api.setting.dto.ExternalUniteDTO;
import com.melnelor.api.setting.remote.ExternalRemoteService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 设置服务替身 (stand-in): 外部第三方集成
 */
@RestController
@RequestMapping("external")
public class ExternalStubController implements ExternalRemoteService {

	@Autowired
	private SettingsData data;

	@Override
	public List<ExternalTypeDTO> getExternalType() {
		return data.getExternalTypes();
	}

	@Override
	public List<ExternalUniteDTO> listExternal(String queryFilter) {
		return queryFilter == null ? data.getExternals() : filter(data.getExternals(), external -> external.getType().equals(queryFilter));
	}

	@Override
	public ExternalUniteDTO searchExternalDTOById(String externalId) {
		return first(data.getExternals(), external -> external.getId().equals(externalId));
	}

	@Override
	public ExternalUniteDTO getExternalByType(String smsType) {
		return first(data.getExternals(), external -> external.getType().equals(smsType));
	}
}
