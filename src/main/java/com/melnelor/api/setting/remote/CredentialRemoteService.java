/*
 * Each method is bound by its Spring mapping annotation to a relative HTTP path. @RequestParam
 * arguments travel as named request parameters and @RequestBody arguments as the request body. Any
 * client or controller that implements the interface supplies the behaviour.
 */
package com.melnelor.api.setting.remote;

import com.melnelor.api.setting.dto.CredentialDTO;
import com.melnelor.common.db.criteria.QueryFilter;
import com.melnelor.common.db.criteria.QueryResult;
import com.melnelor.common.util.data.KeyValuePair;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 认证远程服务接口
 */
public interface CredentialRemoteService {

	@PostMapping("saveCredential")
	CredentialDTO saveCredential(@RequestBody CredentialDTO credentialDTO);

	@GetMapping("getCredentialDTOById")
	CredentialDTO getCredentialDTOById(@RequestParam("id") String id);

	@GetMapping("getCredentialDTOByName")
	CredentialDTO getCredentialDTOByName(@RequestParam("name") String name);

	/**
	 * The filter is sent as the JSON body. The result holds the total count of matches plus one
	 * page of credentials.
	 */
	@PostMapping("searchCredential")
	QueryResult<CredentialDTO> searchCredential(@RequestBody QueryFilter filter);

	@GetMapping("listAllCredentialDTO")
	List<CredentialDTO> listAllCredentialDTO();

	/**
	 * The whole array is bound to the single request parameter ids. The void return gives no count
	 * of removed entries.
	 */
	@PostMapping("removeCredentialByIds")
	void removeCredentialByIds(@RequestParam("ids") String[] ids);

	/**
	 * Both the key and the value of each pair are strings.
	 */
	@GetMapping("getCredentialTypes")
	List<KeyValuePair<String, String>> getCredentialTypes();
}
