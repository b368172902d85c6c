package com.melnelor.stub.settings;

import static com.melnelor.stub.settings.SettingsData.first;
import static com.melnelor.stub.settings.SettingsData.search;

import com.melnelor.api.setting.dto.CredentialDTO;
import com.melnelor.api.setting.remote.CredentialRemoteService;
import com.melnelor.common.db.criteria.QueryFilter;
import com.melnelor.common.db.criteria.QueryResult;
import com.melnelor.common.util.data.KeyValuePair;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 设置服务替身 (stand-in): 认证
 */
@RestController
@RequestMapping("credential")
public class CredentialStubController implements CredentialRemoteService {

	@Autowired
	private SettingsData data;

	@Override
	public CredentialDTO saveCredential(CredentialDTO credentialDTO) {
		if (credentialDTO.getId() == null) {
			credentialDTO.setId(UUID.randomUUID().toString());
		}
		data.getCredentials().removeIf(credential -> credential.getId().equals(credentialDTO.getId()));
		data.getCredentials().add(credentialDTO);
		return credentialDTO;
	}

	@Override
	public CredentialDTO getCredentialDTOById(String id) {
		return first(data.getCredentials(), credential -> credential.getId().equals(id));
	}

	@Override
	public CredentialDTO getCredentialDTOByName(String name) {
		return first(data.getCredentials(), credential -> credential.getName().equals(name));
	}

	@Override
	public QueryResult<CredentialDTO> searchCredential(QueryFilter filter) {
		return search(data.getCredentials(), filter);
	}

	@Override
	public List<CredentialDTO> listAllCredentialDTO() {
		return data.getCredentials();
	}

	@Override
	public void removeCredentialByIds(String[] ids) {
		data.getCredentials().removeIf(credential -> Arrays.asList(ids).contains(credential.getId()));
	}

	@Override
	public List<KeyValuePair<String, String>> getCredentialTypes() {
		return data.getCredentialTypes();
	}
}
